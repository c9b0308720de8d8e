/*
 * Holds direct, typed references to the views of the lamp remote-control layout, so callers never
 * search for them by id themselves. Callers either use one of the two inflate methods, which
 * inflate the layout and pass the new hierarchy to bind, or call bind on a hierarchy they already
 * have. bind looks up every required view by id in a fixed order. It then either passes all of
 * them to the private constructor or stops at the first missing id and throws. After that the
 * object only hands back the references it was built with and never looks anything up again.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;

/**
 * Instances exist only through bind, because the constructor is private, so each public field of a
 * binding refers to a view found under the same root and none is null.
 */
public final class ActivityLampRemoteControlBinding implements ViewBinding {
    /**
     * The outermost view of the hierarchy, returned by getRoot. bind casts it to LinearLayout, so
     * a layout whose top element is another type fails with ClassCastException, not with the
     * missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOn;

    @NonNull
    public final ConstraintLayout btnOne;

    @NonNull
    public final TextView btnS;

    @NonNull
    public final ConstraintLayout btnSave;

    @NonNull
    public final TextView btnSe;

    @NonNull
    public final ConstraintLayout btnShake;

    /**
     * Each field's declared type must match the class of the view carrying that id, because the
     * assignment in bind casts the generic lookup result. Here btn_switch must be an ImageView
     * while btn_switch2 must be a TextView, and a mismatch throws ClassCastException.
     */
    @NonNull
    public final ImageView btnSwitch;

    @NonNull
    public final TextView btnSwitch2;

    @NonNull
    public final TextView btnT;

    @NonNull
    public final ConstraintLayout btnTwo;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ConstraintLayout constraintLayoutTin;

    @NonNull
    public final ImageView controlimage2;

    @NonNull
    public final TextView controltext;

    @NonNull
    public final CustomToolbar customToolbar;

    /**
     * Guidelines are bound like every other view, so removing one from the layout while this field
     * remains makes bind throw for its id, even though a guideline only positions other views.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView32;

    @NonNull
    public final ImageView imageView33;

    @NonNull
    public final ImageView imageView34;

    @NonNull
    public final Guideline itemfedguideline;

    @NonNull
    public final Guideline itemfedguideline3;

    @NonNull
    public final LinearLayout layouttime;

    @NonNull
    public final LinearLayout linearLayoutbtn;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
     * return the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView statetiming;

    @NonNull
    public final ImageView switchAct2;

    @NonNull
    public final TextView textNext;

    @NonNull
    public final TextView textPrevious;

    @NonNull
    public final TextView textViewx;

    @NonNull
    public final ImageView tiClose;

    /**
     * The login layout's binding uses the same id name with a TextTime view. Each lookup is
     * confined to its own binding's root, so here it resolves to this layout's TextView.
     */
    @NonNull
    public final TextView timetext;

    private ActivityLampRemoteControlBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOn,
            @NonNull ConstraintLayout btnOne, @NonNull TextView btnS, @NonNull ConstraintLayout btnSave,
            @NonNull TextView btnSe, @NonNull ConstraintLayout btnShake, @NonNull ImageView btnSwitch,
            @NonNull TextView btnSwitch2, @NonNull TextView btnT, @NonNull ConstraintLayout btnTwo,
            @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout constraintLayoutTin,
            @NonNull ImageView controlimage2, @NonNull TextView controltext, @NonNull CustomToolbar customToolbar,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imageView31,
            @NonNull ImageView imageView32, @NonNull ImageView imageView33, @NonNull ImageView imageView34,
            @NonNull Guideline itemfedguideline, @NonNull Guideline itemfedguideline3,
            @NonNull LinearLayout layouttime, @NonNull LinearLayout linearLayoutbtn, @NonNull LinearLayout root,
            @NonNull ImageView statetiming, @NonNull ImageView switchAct2, @NonNull TextView textNext,
            @NonNull TextView textPrevious, @NonNull TextView textViewx, @NonNull ImageView tiClose,
            @NonNull TextView timetext) {
        this.rootView = rootView;
        this.btnOn = btnOn;
        this.btnOne = btnOne;
        this.btnS = btnS;
        this.btnSave = btnSave;
        this.btnSe = btnSe;
        this.btnShake = btnShake;
        this.btnSwitch = btnSwitch;
        this.btnSwitch2 = btnSwitch2;
        this.btnT = btnT;
        this.btnTwo = btnTwo;
        this.buttonLayout = buttonLayout;
        this.constraintLayoutTin = constraintLayoutTin;
        this.controlimage2 = controlimage2;
        this.controltext = controltext;
        this.customToolbar = customToolbar;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.itemfedguideline = itemfedguideline;
        this.itemfedguideline3 = itemfedguideline3;
        this.layouttime = layouttime;
        this.linearLayoutbtn = linearLayoutbtn;
        this.root = root;
        this.statetiming = statetiming;
        this.switchAct2 = switchAct2;
        this.textNext = textNext;
        this.textPrevious = textPrevious;
        this.textViewx = textViewx;
        this.tiClose = tiClose;
        this.timetext = timetext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's top element are not
     * turned into layout parameters. The returned getRoot() is not attached anywhere yet.
     */
    @NonNull
    public static ActivityLampRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent needs a non-null parent: with a null parent and true, the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityLampRemoteControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent but always false for attachToRoot. The parent is used only to build
        // the root's layout parameters, and attaching is done separately below, so the inflated
        // view is always the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_lamp_remote_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids one by one in the order written below, so when several views are missing only
     * the first in that order is reported. For example, if btn_s and timetext are both absent, the
     * message names btn_s.
     */
    @NonNull
    public static ActivityLampRemoteControlBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves this labeled block with id still holding the failed lookup's id. Success
        // returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.btn_on;
            // findChildViewById looks among rootView's descendants and returns null when no view
            // carries the id. Each step sets id before its lookup so the error path can name
            // exactly the view that was not found.
            TextView btnOn = ViewBindings.findChildViewById(rootView, id);
            if (btnOn == null) {
                break missingId;
            }

            id = R.id.btn_one;
            ConstraintLayout btnOne = ViewBindings.findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btn_s;
            TextView btnS = ViewBindings.findChildViewById(rootView, id);
            if (btnS == null) {
                break missingId;
            }

            id = R.id.btn_save;
            ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_se;
            TextView btnSe = ViewBindings.findChildViewById(rootView, id);
            if (btnSe == null) {
                break missingId;
            }

            id = R.id.btn_shake;
            ConstraintLayout btnShake = ViewBindings.findChildViewById(rootView, id);
            if (btnShake == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btn_switch2;
            TextView btnSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch2 == null) {
                break missingId;
            }

            id = R.id.btn_t;
            TextView btnT = ViewBindings.findChildViewById(rootView, id);
            if (btnT == null) {
                break missingId;
            }

            id = R.id.btn_two;
            ConstraintLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnTwo == null) {
                break missingId;
            }

            id = R.id.button_layout;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.constraintLayout_tin;
            ConstraintLayout constraintLayoutTin = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTin == null) {
                break missingId;
            }

            id = R.id.controlimage2;
            ImageView controlimage2 = ViewBindings.findChildViewById(rootView, id);
            if (controlimage2 == null) {
                break missingId;
            }

            id = R.id.controltext;
            TextView controltext = ViewBindings.findChildViewById(rootView, id);
            if (controltext == null) {
                break missingId;
            }

            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.imageView32;
            ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.imageView33;
            ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
            if (imageView33 == null) {
                break missingId;
            }

            id = R.id.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.itemfedguideline;
            Guideline itemfedguideline = ViewBindings.findChildViewById(rootView, id);
            if (itemfedguideline == null) {
                break missingId;
            }

            id = R.id.itemfedguideline3;
            Guideline itemfedguideline3 = ViewBindings.findChildViewById(rootView, id);
            if (itemfedguideline3 == null) {
                break missingId;
            }

            id = R.id.layouttime;
            LinearLayout layouttime = ViewBindings.findChildViewById(rootView, id);
            if (layouttime == null) {
                break missingId;
            }

            id = R.id.linearLayoutbtn;
            LinearLayout linearLayoutbtn = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutbtn == null) {
                break missingId;
            }

            // The cast sits between two lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException only after every id up to linearLayoutbtn has been found,
            // and a missing earlier id is reported first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.statetiming;
            ImageView statetiming = ViewBindings.findChildViewById(rootView, id);
            if (statetiming == null) {
                break missingId;
            }

            id = R.id.switch_act2;
            ImageView switchAct2 = ViewBindings.findChildViewById(rootView, id);
            if (switchAct2 == null) {
                break missingId;
            }

            id = R.id.text_next;
            TextView textNext = ViewBindings.findChildViewById(rootView, id);
            if (textNext == null) {
                break missingId;
            }

            id = R.id.text_previous;
            TextView textPrevious = ViewBindings.findChildViewById(rootView, id);
            if (textPrevious == null) {
                break missingId;
            }

            id = R.id.textViewx;
            TextView textViewx = ViewBindings.findChildViewById(rootView, id);
            if (textViewx == null) {
                break missingId;
            }

            id = R.id.ti_close;
            ImageView tiClose = ViewBindings.findChildViewById(rootView, id);
            if (tiClose == null) {
                break missingId;
            }

            id = R.id.timetext;
            TextView timetext = ViewBindings.findChildViewById(rootView, id);
            if (timetext == null) {
                break missingId;
            }

            // The argument order must mirror the constructor's parameter list. Many neighbours
            // share a type, such as btnOn, btnS and btnSe as TextView, so a swap would still
            // compile but bind the wrong views.
            return new ActivityLampRemoteControlBinding((LinearLayout) rootView, btnOn, btnOne, btnS, btnSave, btnSe,
                    btnShake, btnSwitch, btnSwitch2, btnT, btnTwo, buttonLayout, constraintLayoutTin, controlimage2,
                    controltext, customToolbar, guideline1, guideline2, imageView31, imageView32, imageView33,
                    imageView34, itemfedguideline, itemfedguideline3, layouttime, linearLayoutbtn, root, statetiming,
                    switchAct2, textNext, textPrevious, textViewx, tiClose, timetext);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/btn_s,
        // so the message shows a readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: any missing view ends the call with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
