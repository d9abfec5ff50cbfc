// Stand-in for Bmob's SaveListener (the cloud can't be had): receives the id of a saved row.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
