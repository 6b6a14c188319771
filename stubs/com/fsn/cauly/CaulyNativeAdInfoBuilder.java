// Stand-in for Cauly's CaulyNativeAdInfoBuilder: the layout ids are not used.
package com.fsn.cauly;

public final class CaulyNativeAdInfoBuilder {
    public CaulyNativeAdInfoBuilder(String appCode) {}

    public CaulyNativeAdInfoBuilder layoutID(int id) { return this; }
    public CaulyNativeAdInfoBuilder iconImageID(int id) { return this; }
    public CaulyNativeAdInfoBuilder titleID(int id) { return this; }
    public CaulyNativeAdInfoBuilder subtitleID(int id) { return this; }
    public CaulyAdInfo build() { return new CaulyAdInfo(); }
}
