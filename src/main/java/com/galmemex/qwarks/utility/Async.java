/*
 * One app-wide AsyncExecutor, running at most ten tasks at once, for background work.
 */
package com.galmemex.qwarks.utility;

import com.badlogic.gdx.utils.async.AsyncExecutor;

public class Async {
    public static AsyncExecutor executor = new AsyncExecutor(10);
}
