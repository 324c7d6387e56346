// Stand-in for the bundle framework host (outside code, android.taobao.atlas.runtime), written from
// its callers: asked for the intent to start instead when an activity's class is not found.
package android.taobao.atlas.runtime;

import android.content.Intent;

public interface ClassNotFoundInterceptorCallback {
    Intent returnIntent(Intent intent);
}
