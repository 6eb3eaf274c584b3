// Stand-in for the Beacon analytics SDK's CountItem; the SDK cannot be had here.
package com.tencent.feedback.ua;

public class CountItem {
    public final String name;
    public final long count;

    public CountItem(String name, long count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public String toString() {
        return name + "=" + count;
    }
}
