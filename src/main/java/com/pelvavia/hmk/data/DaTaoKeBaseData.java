package com.pelvavia.hmk.data;

public class DaTaoKeBaseData<T> extends BaseResult {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
