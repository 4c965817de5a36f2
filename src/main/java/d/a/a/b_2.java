/*
 * Converts a value to JSON text with the given adapter, writing UTF-8 characters into an in-memory
 * target, and returns the aa.a result built from the JSON media-type constant and the written
 * content.
 */
package d.a.a;

import a.aa;
import a.u;

import com.a.a.t;

import d.e;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

final class b_2<T> implements e<T, aa> {
    private static final u a_4 = u.a("application/json; charset=UTF-8");
    private static final Charset b = Charset.forName("UTF-8");

    private final com.a.a.e c;
    private final t<T> d;

    b_2(com.a.a.e gson, t<T> adapter) {
        this.c = gson;
        this.d = adapter;
    }

    @Override
    public aa a(T value) throws IOException {
        b.c_2 buffer = new b.c_2();
        Writer writer = new OutputStreamWriter(buffer.d(), b);
        com.a.a.d.c_2 jsonWriter = c.a(writer);
        d.a(jsonWriter, value);
        // Closing first pushes characters still held in the writers into buffer; reading p()
        // before this could give truncated JSON.
        jsonWriter.close();
        return aa.a(a_4, buffer.p());
    }
}
