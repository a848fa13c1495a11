/*
 * Keeps a LevelPack as unencrypted JSON, in files/defaultv1_.txt unless the name or dir is
 * changed.
 */
package com.galmemex.qwarks.factories;

import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;

public class LevelFactory extends JsonFactory<LevelPack> {

    public LevelFactory() {
        super(new LevelPack());
        version = "v1_";
    }

}
