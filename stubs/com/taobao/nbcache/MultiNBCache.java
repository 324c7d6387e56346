/*
 * Stand-in for the maker's block cache SDK (com.taobao.nbcache), written from its callers: a
 * key/value store of byte arrays in named blocks, kept as files under the app's cache folder
 * (one folder per block, one file per key). "Catalog" entries are the same data stored under
 * key + catalog, with the catalogs of a key listed in the block "<block>Index". Nothing is
 * compressed or encrypted.
 */
package com.taobao.nbcache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiNBCache {

    private static File root;

    public static synchronized boolean init(String name, Context context) {
        if (context == null) {
            return false;
        }
        File dir = new File(context.getCacheDir(), "nbcache_" + name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        root = dir;
        return true;
    }

    public static synchronized boolean isInited() {
        return root != null;
    }

    public static synchronized boolean setBlockConfig(String block, ConfigObject config) {
        return blockDir(block) != null;
    }

    public static boolean write(String block, String key, byte[] data, boolean overwrite, int expire) {
        return writeWithNoEncrypt(block, key, data, overwrite, expire);
    }

    public static byte[] read(String block, String key) {
        return readWithNoEncrypt(block, key);
    }

    public static synchronized boolean writeWithNoEncrypt(String block, String key, byte[] data, boolean overwrite, int expire) {
        File dir = blockDir(block);
        if (dir == null || key == null || data == null) {
            return false;
        }
        File f = new File(dir, fileName(key));
        if (f.exists() && !overwrite) {
            return false;
        }
        try {
            OutputStream out = new FileOutputStream(f);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static synchronized byte[] readWithNoEncrypt(String block, String key) {
        File dir = blockDir(block);
        if (dir == null || key == null) {
            return null;
        }
        File f = new File(dir, fileName(key));
        if (!f.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(f);
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bos.write(buf, 0, n);
                }
                return bos.toByteArray();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized boolean removeWithNoEncrypt(String block, String key) {
        File dir = blockDir(block);
        return dir != null && key != null && new File(dir, fileName(key)).delete();
    }

    public static synchronized String[] getAllKey(String block) {
        File dir = blockDir(block);
        if (dir == null) {
            return null;
        }
        String[] names = dir.list();
        if (names == null) {
            return new String[0];
        }
        for (int i = 0; i < names.length; i++) {
            names[i] = keyOf(names[i]);
        }
        return names;
    }

    public static synchronized boolean removeBlock(String block) {
        File dir = blockDir(block);
        if (dir == null) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        return dir.delete();
    }

    /**
     * Stores data under key + catalog, and under key as the latest of the key, and adds the
     * catalog to the key's list.
     */
    public static synchronized boolean writeCatalog(String block, String key, int catalog, byte[] data, boolean overwrite, int expire) {
        if (!writeWithNoEncrypt(block, key + catalog, data, overwrite, expire)) {
            return false;
        }
        writeWithNoEncrypt(block, key, data, true, expire);
        int[] catalogs = getCatalog(block + "Index", key);
        List<Integer> list = new ArrayList<Integer>();
        if (catalogs != null) {
            for (int c : catalogs) {
                list.add(c);
            }
        }
        if (!list.contains(catalog)) {
            list.add(catalog);
        }
        return writeWithNoEncrypt(block + "Index", key, toBytes(list), true, expire);
    }

    /** The catalogs stored for the key, or null. */
    public static synchronized int[] getCatalog(String indexBlock, String key) {
        byte[] data = readWithNoEncrypt(indexBlock, key);
        if (data == null || data.length == 0) {
            return null;
        }
        String[] parts = new String(data).split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    public static synchronized boolean removeCatalog(String block, String key, int catalog) {
        boolean removed = removeWithNoEncrypt(block, key + catalog);
        int[] catalogs = getCatalog(block + "Index", key);
        if (catalogs != null) {
            List<Integer> list = new ArrayList<Integer>();
            for (int c : catalogs) {
                if (c != catalog) {
                    list.add(c);
                }
            }
            if (list.isEmpty()) {
                removeWithNoEncrypt(block + "Index", key);
            } else {
                writeWithNoEncrypt(block + "Index", key, toBytes(list), true, -1);
            }
        }
        return removed;
    }

    private static byte[] toBytes(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (int c : list) {
            if (sb.length() > 0) sb.append(',');
            sb.append(c);
        }
        return sb.toString().getBytes();
    }

    private static File blockDir(String block) {
        if (root == null || block == null) {
            return null;
        }
        File dir = new File(root, block);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Keys may hold any character: the file name is the key's UTF-8 bytes in hex. */
    private static String fileName(String key) {
        StringBuilder sb = new StringBuilder();
        try {
            for (byte b : key.getBytes("UTF-8")) {
                sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
        } catch (Exception e) {
            return Integer.toHexString(key.hashCode());
        }
        return sb.toString();
    }

    private static String keyOf(String fileName) {
        byte[] bytes = new byte[fileName.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(fileName.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return fileName;
        }
    }
}
