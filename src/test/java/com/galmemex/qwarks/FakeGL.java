/*
 * Lets libGDX code that needs a GL context run on the JVM: create returns a dynamic proxy for both
 * GL20 and GL10, so one object can go into Gdx.gl and also be passed to Android frame callbacks.
 * Each proxy owns one counter, starting at 1, that hands out the ids of generated and created
 * objects, so within a proxy no id repeats.
 */
package com.galmemex.qwarks;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL that draws nothing: shaders compile and link, every created object gets a new id, and
 * every other call returns its type's default.
 */
public class FakeGL {

    public static Object create() {
        final AtomicInteger ids = new AtomicInteger(1);
        return Proxy.newProxyInstance(FakeGL.class.getClassLoader(), new Class<?>[]{GL20.class, GL10.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    // Status queries write 1 only for compile and link status, so shaders appear
                    // compiled and programs linked; any other pname writes 0.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    } else if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer) {
                        // For the buffer form glGenX(n, buffer), n fresh ids go in from the
                        // buffer's position on, without moving it: on a new proxy glGenBuffers(2,
                        // b) writes 1 and 2.
                        IntBuffer buffer = (IntBuffer) args[1];
                        for (int i = 0; i < (Integer) args[0]; i++) buffer.put(buffer.position() + i, ids.getAndIncrement());
                    }
                    if (name.equals("glGetString")) return "OpenGL ES 2.0";
                    if (type == String.class) return "";
                    // Int-returning glGen and glCreate calls also take the next id, so
                    // glCreateShader never yields 0; every other int query gives 0.
                    if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ids.getAndIncrement() : 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    // Void methods and object return types end here with null.
                    return null;
                });
    }
}
