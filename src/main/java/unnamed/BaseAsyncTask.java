/*
 * Base for AsyncTask subclasses that publish no progress: the progress type is fixed to Void.
 */
package unnamed;

import android.os.AsyncTask;

import pnf.this_.object.does.not.Exist;

public abstract class BaseAsyncTask<Params, Result> extends AsyncTask<Params, Void, Result> {

    public static final void verify() {
        Exist.b(Exist.a() ? 1 : 0);
    }
}
