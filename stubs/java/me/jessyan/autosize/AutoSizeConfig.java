// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the design width the screen is scaled to.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile int mDesignWidthInDp = 375;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        if (designWidthInDp <= 0) {
            throw new IllegalArgumentException("designWidthInDp must be > 0");
        }
        mDesignWidthInDp = designWidthInDp;
        return this;
    }
}
