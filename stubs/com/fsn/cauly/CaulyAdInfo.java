// Stand-in for Cauly's CaulyAdInfo: carries nothing.
package com.fsn.cauly;

public final class CaulyAdInfo {
    CaulyAdInfo() {}
}
