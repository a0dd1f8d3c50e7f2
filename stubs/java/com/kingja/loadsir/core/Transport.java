// Stand-in for LoadSir's Transport (com.kingja.loadsir, not served): edits a state's view before it is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
