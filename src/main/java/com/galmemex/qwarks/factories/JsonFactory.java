/*
 * Stores one object as a JSON text file in libGDX local storage at dir/name+version.txt, passing
 * the text through AESencrp when isEncode is set. Reads parse the text into the class of the
 * prototype given to the constructor and keep the result in cache. Writes set cache first and then
 * the file. Subclasses set name, version and isEncode in their constructors before any read or
 * write.
 */
package com.galmemex.qwarks.factories;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.galmemex.qwarks.utility.AESencrp;
import com.galmemex.qwarks.utility.Debugger;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;

public class JsonFactory<T> {
    protected String dir = "files";
    protected String version = "";
    protected boolean isEncode = false;
    protected String name = "default";

    /**
     * Prototype instance; only its class is used, to tell the parser what type to build.
     */
    private Object object;
    /**
     * Last object read or written. Once it is non-null, readObject returns it without touching the
     * file.
     */
    protected Object cache;
    private JacksonFactory jacksonFactory = new JacksonFactory();

    public JsonFactory(Object object) {
        this.object = object;
    }

    /**
     * Deletes every entry in dir, not only this factory's file, and leaves cache as it is.
     */
    public void clearAllFiles() {
        FileHandle[] handles = Gdx.files.local(dir).list();
        for (FileHandle fileHandle : handles) {
            fileHandle.delete();
        }
    }

    public boolean isExistent() {
        return getFile().exists();
    }

    public boolean removeObject() {
        return getFile().delete();
    }

    /**
     * The object must be a GenericJson or the cast throws. The false argument makes writeString
     * overwrite the file instead of appending.
     */
    public void tryWriteObject(Object object) throws Exception {
        String fileText;
        if (!isEncode) {
            fileText = jacksonFactory.toPrettyString((GenericJson) object);
        } else {
            fileText = AESencrp.encrypt(jacksonFactory.toPrettyString((GenericJson) object));
        }
        getFile().writeString(fileText, false);
    }

    public T tryReadObject() throws Exception {
        String json;
        if (!isEncode) {
            json = getFile().readString();
        } else {
            json = AESencrp.decrypt(getFile().readString());
        }

        // A null text is only logged, and parsing is still attempted.
        if (json == null) {
            Debugger.error("DATA IS NULL");
        }
        return (T) jacksonFactory.createJsonParser(json).parse(object.getClass(), true);
    }

    /**
     * Because cache is set before the write, a failed write still leaves the new object visible to
     * readObject.
     */
    public void writeObject(Object obj) {
        cache = obj;
        Debugger.log("OBJECT: " + obj);

        try {
            tryWriteObject(obj);
        } catch (Exception e) {
            Debugger.error("cant write object " + obj.getClass().getName());
            Debugger.error(e.toString());
        }
    }

    /**
     * Only logs whether the file exists; the handle is returned either way.
     */
    public FileHandle getFile() {
        FileHandle fileHandle = Gdx.files.local(getUrl());
        if (fileHandle.exists()) {
            Debugger.log("FILE: " + fileHandle.path() + " EXISTS");
        } else {
            Debugger.error("FILE: " + fileHandle.path() + " DOES NOT EXIST");
        }
        return fileHandle;
    }

    /**
     * Returns null when nothing is cached and reading or parsing throws, for example when the file
     * does not exist yet.
     */
    public T readObject() {
        if (cache != null) {
            return (T) cache;
        } else {
            try {
                cache = tryReadObject();
                return (T) cache;
            } catch (Exception e) {
                Debugger.error("cant read object " + object.getClass().getName());
                Debugger.error(e.toString());
            }
        }
        return null;
    }

    /**
     * With dir files, name user and an empty version this gives files/user.txt; LevelFactory's
     * version v1_ with name default gives files/defaultv1_.txt.
     */
    private String getUrl() {
        return dir + "/" + name + version + ".txt";
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
