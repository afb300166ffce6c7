// Stand-in for Play Core in-app review (plain, not rebuilt): the review flow's result receiver: any
// result from the wrapper activity completes the flow.
package f.i.b.d.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import f.i.b.d.a.i.n;

public class b extends ResultReceiver {

    private final n<Void> source;

    public b(Handler handler, n<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
