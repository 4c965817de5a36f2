/*
 * Wraps a renderer object `a` and an object `b` behind the VideoEffect calls: an init method must
 * run first, because until then frame calls return null and setFilterType does nothing.
 * setFilterType picks an object `c` for the requested type, wraps `c` and then `b` as list
 * entries, and hands the combined c_2 chain to `a`. The type "none" hands `a` null instead. The
 * stored levels `f` and `g` are reapplied to `c` and `b` each time a chain is built. A change in
 * frame size resets the chain to "none" and starts a b_2 thread given this instance.
 */
package com.netease.vcloud.video.effect.vcloud;

import android.content.Context;
import android.opengl.EGL14;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.vcloud.advanced.d_2;
import com.netease.vcloud.video.effect.vcloud.advanced.f;
import com.netease.vcloud.video.effect.vcloud.advanced.h;
import com.netease.vcloud.video.effect.vcloud.advanced.i;
import com.netease.vcloud.video.effect.vcloud.advanced.k;
import com.netease.vcloud.video.effect.vcloud.advanced.m;
import com.netease.vcloud.video.effect.vcloud.advanced.o;
import com.netease.vcloud.video.effect.vcloud.advanced.q;

import java.util.LinkedList;

public final class a_2 extends VideoEffect {
    // last filter type that was applied
    VideoEffect.FilterType e;
    // strength of the colour filter
    private float f = 0f;
    // current colour filter, null for none or whiten
    private com.netease.vcloud.video.effect.vcloud.advanced.gpuimage.a_2 c;
    // beauty filter, always part of the chain
    private com.netease.vcloud.video.effect.vcloud.advanced.a_2 b;
    private Context d;
    // beauty strength
    private int g = 0;
    // last frame width and height
    private int h = 0;
    /**
     * Both start at 0, so the first frame always counts as a size change, but nothing is reset
     * then because `e` is still null.
     */
    private int i = 0;
    // GL renderer that runs the filter chain
    private com.netease.vcloud.video.effect.vcloud.b.a_2 a;

    @Override
    public boolean filterInit(Context context) {
        d = context;
        // EGL14.eglGetCurrentContext returns the context current on the calling thread, so this
        // variant should be called on the thread that owns the GL context.
        a = new com.netease.vcloud.video.effect.vcloud.b.a_2(EGL14.eglGetCurrentContext());
        b = new com.netease.vcloud.video.effect.vcloud.advanced.a_2(d);
        return true;
    }

    @Override
    public boolean filterInitWithoutGLContext(Context context) {
        d = context;
        a = new com.netease.vcloud.video.effect.vcloud.b.a_2(null);
        b = new com.netease.vcloud.video.effect.vcloud.advanced.a_2(d);
        return true;
    }

    @Override
    public byte[] filterBufferToRGBA(VideoEffect.DataFormat format, byte[] data, int width, int height) {
        // Example: frames of 640x480 followed by one of 1280x720 store the new size, and if any
        // filter type was applied, reset the chain and start the thread. The current frame is
        // still rendered afterwards.
        if (h != width || i != height) {
            h = width;
            i = height;
            // frame size changed: drop the filter chain and let the worker thread restore it
            if (e != null) {
                // Leaves `e` unchanged, so the type in use before the reset stays recorded.
                setFilterType(FilterType.none);
                new b_2(this).start();
            }
        }
        return a == null ? null : a.a(format, data, width, height);
    }

    @Override
    public byte[] filterTextureToRGBA(int textureID, int width, int height) {
        return a == null ? null : a.a(textureID, width, height);
    }

    @Override
    public void filterUnInit() {
        d = null;
        if (a != null) {
            // After release `a` is nulled, so later frame calls return null and setFilterType
            // becomes a no-op until init runs again.
            a.a();
            a = null;
        }
    }

    @Override
    public void setBeautyLevel(int level) {
        // Stored even while `b` is null, so the level still takes effect when a chain is next
        // built.
        g = level;
        if (b != null) {
            b.a(g);
        }
    }

    @Override
    public void setFilterLevel(float level) {
        f = level;
        if (c != null) {
            c.a(f);
        }
    }

    @Override
    public void setFilterType(VideoEffect.FilterType filterType) {
        if (a != null) {
            // A fresh list is built on each call, so no stages carry over from the previous chain.
            LinkedList<com.netease.vcloud.video.effect.vcloud.a.a_2> stages = new LinkedList<>();
            // "none" matches no case and leaves `c` as it was. "whiten" clears `c` and puts a q
            // stage first.
            switch (filterType) {
                case pixar:
                    c = new m(d);
                    break;
                case healthy:
                    c = new i(d);
                    break;
                case fairytale:
                    c = new h(d);
                    break;
                case tender:
                    c = new o(d);
                    break;
                case nature:
                    c = new k(d);
                    break;
                case clean:
                    c = new f(d);
                    break;
                case calm:
                    c = new d_2(d);
                    break;
                case brooklyn:
                    c = new com.netease.vcloud.video.effect.vcloud.advanced.b_2(d);
                    break;
                case whiten:
                    c = null;
                    stages.add(new q());
                    break;
            }
            // Null tells `a` to run without a chain. The levels are not touched here.
            if (filterType == FilterType.none) {
                a.a(null);
            } else {
                // Order matters: the `c` stage (or q for whiten) comes before the `b` stage.
                if (c != null) {
                    c.a(f);
                    stages.add(new com.netease.vcloud.video.effect.vcloud.a.b_2(c));
                }
                if (b != null) {
                    b.a(g);
                    stages.add(new com.netease.vcloud.video.effect.vcloud.a.b_2(b));
                }
                a.a(new com.netease.vcloud.video.effect.vcloud.a.c_2(stages));
                this.e = filterType;
            }
        }
    }
}
