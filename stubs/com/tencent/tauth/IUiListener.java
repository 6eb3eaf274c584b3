// Stand-in for the QQ sign-in SDK's IUiListener; the SDK cannot be had here.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
