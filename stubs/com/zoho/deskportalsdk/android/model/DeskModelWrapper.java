// Stand-in for the Zoho Desk portal SDK's DeskModelWrapper: the answer of a portal call, either its
// data or the error.
package com.zoho.deskportalsdk.android.model;

public class DeskModelWrapper<T> {
    private final T data;
    private final DeskErrorModel errorModel;

    public DeskModelWrapper(T data, DeskErrorModel errorModel) {
        this.data = data;
        this.errorModel = errorModel;
    }

    public T getData() {
        return data;
    }

    public DeskErrorModel getErrorModel() {
        return errorModel;
    }
}
