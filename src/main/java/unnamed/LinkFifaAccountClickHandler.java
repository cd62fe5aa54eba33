package unnamed;

import android.view.View;

import app.util.AppExtensionsKt;

import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for the link account screen. Branches 0 and 1 pass the link trigger or
 * the store link trigger to emitUnit, and subscribers to those streams handle the click. Other
 * branches throw a NullPointerException.
 */
public final class LinkFifaAccountClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    public final Object target;

    public LinkFifaAccountClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        int i = this.branch;
        if (i == 0) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            LinkFifaAccountFragment linkFifaAccountFragment = (LinkFifaAccountFragment) this.target;
            int i2 = LinkFifaAccountFragment.DEFAULT_INDEX;
            AppExtensionsKt.emitUnit(linkFifaAccountFragment.getViewModel().getRetrieveAppLinkageDeepLinkTrigger());
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            LinkFifaAccountFragment linkFifaAccountFragment2 = (LinkFifaAccountFragment) this.target;
            int i3 = LinkFifaAccountFragment.DEFAULT_INDEX;
            AppExtensionsKt.emitUnit(linkFifaAccountFragment2.getViewModel().getRetrievePlayStoreLinkTrigger());
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
