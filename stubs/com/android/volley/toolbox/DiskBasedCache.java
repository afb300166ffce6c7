// Stand-in for Volley's DiskBasedCache: answers stored as files in its folder (cacheDir/volley),
// each with the time until which it may be used.
package com.android.volley.toolbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DiskBasedCache {
    public static class Entry {
        public final String data;
        public final long expires;

        public Entry(String data, long expires) {
            this.data = data;
            this.expires = expires;
        }

        public boolean isExpired() {
            return expires <= System.currentTimeMillis();
        }
    }

    public final File root;

    public DiskBasedCache(File root) {
        this.root = root;
    }

    public synchronized void initialize() {
        root.mkdirs();
    }

    public File fileFor(String key) {
        return new File(root, Integer.toHexString(key.hashCode()));
    }

    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expires = in.readLong();
            return new Entry(new String(in.readAllBytes(), StandardCharsets.UTF_8), expires);
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    /**
     * Files are never evicted here, unlike Volley's cache, which prunes itself to a size limit.
     */
    public synchronized void put(String key, Entry entry) {
        root.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeLong(entry.expires);
            out.write(entry.data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
