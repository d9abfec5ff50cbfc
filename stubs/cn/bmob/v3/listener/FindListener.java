// Stand-in for Bmob's FindListener (the cloud can't be had): receives the rows a BmobQuery found.
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
