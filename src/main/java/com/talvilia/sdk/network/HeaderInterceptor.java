package com.talvilia.sdk.network;

import a.ab;
import a.t;

import java.io.IOException;

/**
 * The header name and value are fixed, so every call to intercept adds the same Accept pair of
 * application/json.
 */
public class HeaderInterceptor implements  t{
    @Override
    public ab intercept(t.a_2 chain) throws IOException {
        return chain.a(chain.a().e()
                .b("Accept", "application/json")
                .a());
    }
}
