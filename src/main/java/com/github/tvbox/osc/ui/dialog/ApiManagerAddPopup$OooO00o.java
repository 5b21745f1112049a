package com.github.tvbox.osc.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The save callback that ApiManagerAddPopup takes by default: it does nothing. */
public final class ApiManagerAddPopup$OooO00o extends Lambda<Unit> implements Function0<Unit> {
    public static final ApiManagerAddPopup$OooO00o INSTANCE = new ApiManagerAddPopup$OooO00o();

    private ApiManagerAddPopup$OooO00o() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
