// Stand-in for MVPArms 2.0 AppComponent: the application-wide objects that every screen's component is given.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponent {
    private final Application mApplication;
    private final Gson mGson = new Gson();
    private final AppManager mAppManager;
    /**
     * Has no members here; the library's repository manager hands out Retrofit and cache services.
     */
    private final IRepositoryManager mRepositoryManager = new IRepositoryManager() {
    };
    private final RxErrorHandler mRxErrorHandler = new RxErrorHandler();
    private final ImageLoader mImageLoader = new ImageLoader();

    public AppComponent(Application application) {
        this.mApplication = application;
        this.mAppManager = new AppManager(application);
    }

    public Application application() {
        return mApplication;
    }

    public Gson gson() {
        return mGson;
    }

    public AppManager appManager() {
        return mAppManager;
    }

    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return mImageLoader;
    }
}
