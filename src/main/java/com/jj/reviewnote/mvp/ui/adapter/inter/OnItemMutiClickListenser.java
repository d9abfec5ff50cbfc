/*
 * Base class for the click callbacks that holders forward taps to, passing the view, a type code
 * and the adapter position. Every method is empty, so a subclass overrides only the events it
 * handles.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.view.View;

public class OnItemMutiClickListenser {
    public void onPositionOneClick(View v,int type,int position){

    }
    public void onPositionTwoClick(View v,int type,int position){

    }
    public void onPositionThreeClick(View v,int type,int position){

    }
    public void onImageTextClick(int position){

    }
    public void onImageUrlClick(int position){

    }
    public void onContentClick(){

    }
}
