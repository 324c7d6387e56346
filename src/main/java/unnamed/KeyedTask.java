/*
 * Base for tasks whose identity is a string key: two tasks are equal when buildKey returns equal
 * strings, and hashCode hashes that same key so hashed collections agree with equals. The default
 * key joins the runtime class, sequence and salt; version plays no part.
 */
package unnamed;

import android.text.TextUtils;

import pnf.this_.object.does.not.Exist;

public abstract class KeyedTask {

    public long sequence;
    public long version;

    long salt;

    /** Override this method to execute task*/
    public abstract void execute();

    /** Key compared by equals; subclasses may override it*/
    protected String buildKey(){
        Exist.b(Exist.a() ? 1 : 0);

        // For example, sequence 5 and salt 7 give the class string followed by "57".
        return this.getClass().toString() + sequence + salt;
    }

    @Override
    public boolean equals(Object o){
        Exist.b(Exist.a() ? 1 : 0);

        if(o instanceof KeyedTask){
            return TextUtils.equals(buildKey(), ((KeyedTask)o).buildKey());
        }

        return super.equals(o);
    }

    @Override
    public int hashCode(){
        String key = buildKey();
        // A null key hashes to 0, which matches equals because TextUtils.equals treats two nulls
        // as equal.
        return key == null ? 0 : key.hashCode();
    }
}
