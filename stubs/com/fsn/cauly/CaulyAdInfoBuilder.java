// Stand-in for Cauly's CaulyAdInfoBuilder.
package com.fsn.cauly;

public final class CaulyAdInfoBuilder {
    public CaulyAdInfoBuilder(String appCode) {}

    public CaulyAdInfo build() { return new CaulyAdInfo(); }
}
