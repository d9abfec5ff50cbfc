/*
 * A colour swatch made of a RoundView background and a sample TextView whose text colour is the
 * foreground colour. A tap reports the current pair to the listener set by
 * setContentClickListenser, first as strings and then as ints. A long press opens a colour picker
 * seeded with the pair and repaints the swatch when a choice is confirmed.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.jj.reviewnote.app.futils.richeditor.util.SelectTextColor;
import com.melrovan.review.R;

public class SetTextColorView extends RelativeLayout {
    private RelativeLayout contentView;
    private RoundView rv_bg;
    private TextView tv_text;



    public SetTextColorView(Context context) {
        this(context, null);

    }

    public SetTextColorView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_set_text_color, this);
        contentView = (RelativeLayout) view.findViewById(R.id.re_select_content);
        rv_bg = (RoundView) view.findViewById(R.id.rv_bg);
        tv_text = (TextView) view.findViewById(R.id.tv_text);
        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The picker is seeded with {background, text}, and the confirmed allColors keep
                // that order: index 0 is the background, index 1 the text.
                SelectTextColor.getInstance().selectColor(context, new int[]{rv_bg.getBackgroundColorInt(), tv_text.getCurrentTextColor()}, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        setBackgroundColor(allColors[0]);
                        setTextColor(allColors[1]);
                    }
                });
                // Returning true consumes the long press, so the tap listener does not fire as
                // well.
                return true;
            }
        });
    }

    public interface SelectColorListenser{
        void getColors(String backColor,String foreColor);
        void getIntColors(int backColor,int textColor);
    }

    /**
     * Replaces any earlier click listener on the content view.
     */
    public void setContentClickListenser(final SelectColorListenser listenser){
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask drops the alpha byte, so 0xFF3366CC becomes "#3366CC". The background
                // string is passed on as RoundView returns it.
                listenser.getColors(rv_bg.getBackgroundColor(),String.format("#%06X",0xFFFFFF & tv_text.getCurrentTextColor()));
                listenser.getIntColors(rv_bg.getBackgroundColorInt(),tv_text.getCurrentTextColor());
            }
        });

    }

    public void setTextColor(int color){
        tv_text.setTextColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        rv_bg.setBackgroundColor(color);
    }
}
