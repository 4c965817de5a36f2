// Stand-in for the AutoBundle library (com.yatatsu:autobundle), which no registry serves: turns a
// field's value into what a Bundle can hold and back.
package com.yatatsu.autobundle;

public interface AutoBundleConverter<T, U> {
    U convert(T o);

    T original(U s);
}
