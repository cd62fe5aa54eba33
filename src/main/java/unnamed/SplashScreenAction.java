package unnamed;

import com.lorvidex.gmr.startup.presentation.SplashScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for the splash screen. Branches 0 and 1 both call loadStartupData on the
 * view model, and any other branch throws a NullPointerException. target must be a
 * SplashScreenFragment.
 */
public final class SplashScreenAction extends Lambda implements Function0 {
    public final int branch;
    public final Object target;

    public SplashScreenAction(int i, Object obj) {
        super(0);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        if (i == 0) {
            SplashScreenFragment splashScreenFragment = (SplashScreenFragment) this.target;
            int i2 = SplashScreenFragment.INITIAL_INDEX;
            splashScreenFragment.getViewModel().loadStartupData();
            return Unit.INSTANCE;
        } else if (i == 1) {
            SplashScreenFragment splashScreenFragment2 = (SplashScreenFragment) this.target;
            int i3 = SplashScreenFragment.INITIAL_INDEX;
            splashScreenFragment2.getViewModel().loadStartupData();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
