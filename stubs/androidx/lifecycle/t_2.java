package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under the obfuscated name t_2; it extends it, and
 * o(value) hands on to postValue.
 */
public class t_2<T> extends MutableLiveData<T> {
    public t_2() {
        super();
    }

    public void o(T value) {
        postValue(value);
    }
}
