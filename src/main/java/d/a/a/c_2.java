/*
 * Parses the character stream of value into T with the adapter; the finally block closes value
 * whether parsing returns or throws.
 */
package d.a.a;

import a.ac;

import com.a.a.t;

import d.e;

final class c_2<T> implements e<ac, T> {
    private final com.a.a.e a;
    private final t<T> b;

    c_2(com.a.a.e gson, t<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public T a(ac value) {
        com.a.a.d.a_2 jsonReader = a.a(value.charStream());
        try {
            return b.b(jsonReader);
        } finally {
            value.close();
        }
    }
}
