package com.github.tvbox.osc.base;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Storage must be set up before any screen reads or stores a list.
        Hawk.init(this).build();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // One instance per process: a later Application in the same process (as on the test
            // host) keeps it.
        }
    }
}
