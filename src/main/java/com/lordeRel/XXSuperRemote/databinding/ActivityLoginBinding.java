/*
 * Holds typed references to the views of the login layout, including two EditText fields, the
 * login row and a TextTime view. inflate inflates activity_login and passes the new hierarchy to
 * bind. bind looks up each id in a fixed order and builds the binding through the private
 * constructor, or throws naming the first id it could not find.
 */
package com.lordeRel.XXSuperRemote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oa.backstage.utils.view.TextTime;
import com.lordeRel.XXSuperRemote.R;

/**
 * Created only by bind, so every public field refers to a view found under the root and no field
 * is null.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnImgCheck;

    @NonNull
    public final LinearLayout btnLogin;

    @NonNull
    public final ImageView btnLoginType;

    @NonNull
    public final TextView btnYhxy;

    @NonNull
    public final TextView btnYszc;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editPwd;

    @NonNull
    public final TextView latertext;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final LinearLayout layoutPwd;

    /**
     * Typed as TextTime, a view class from another package. The assignment in bind casts the
     * looked-up view to this type, so the layout's timetext element must be of that class or
     * ClassCastException is thrown.
     */
    @NonNull
    public final TextTime timetext;

    @NonNull
    public final TextView txtLogin;

    /**
     * Parameters arrive in the same order that bind passes them. editPhone and editPwd are both
     * EditText, so swapping them would compile but bind the wrong fields.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImgCheck,
            @NonNull LinearLayout btnLogin, @NonNull ImageView btnLoginType, @NonNull TextView btnYhxy,
            @NonNull TextView btnYszc, @NonNull EditText editPhone, @NonNull EditText editPwd,
            @NonNull TextView latertext, @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutPwd,
            @NonNull TextTime timetext, @NonNull TextView txtLogin) {
        this.rootView = rootView;
        this.btnImgCheck = btnImgCheck;
        this.btnLogin = btnLogin;
        this.btnLoginType = btnLoginType;
        this.btnYhxy = btnYhxy;
        this.btnYszc = btnYszc;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.latertext = latertext;
        this.layoutPhone = layoutPhone;
        this.layoutPwd = layoutPwd;
        this.timetext = timetext;
        this.txtLogin = txtLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching happens afterwards with
        // addView, so this always gets the layout's own root, and attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order written. If btn_login and txt_login are both missing, the message
     * names btn_login, because the search stops at the first null.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break keeps id at the failed lookup. Success returns from inside the block, so the
        // code after it runs only on failure.
        missingId: {
            id = R.id.btn_img_check;
            ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnImgCheck == null) {
                break missingId;
            }

            id = R.id.btn_login;
            LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_login_type;
            ImageView btnLoginType = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginType == null) {
                break missingId;
            }

            id = R.id.btn_yhxy;
            TextView btnYhxy = ViewBindings.findChildViewById(rootView, id);
            if (btnYhxy == null) {
                break missingId;
            }

            id = R.id.btn_yszc;
            TextView btnYszc = ViewBindings.findChildViewById(rootView, id);
            if (btnYszc == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            EditText editPwd = ViewBindings.findChildViewById(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.latertext;
            TextView latertext = ViewBindings.findChildViewById(rootView, id);
            if (latertext == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_pwd;
            LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPwd == null) {
                break missingId;
            }

            id = R.id.timetext;
            TextTime timetext = ViewBindings.findChildViewById(rootView, id);
            if (timetext == null) {
                break missingId;
            }

            id = R.id.txt_login;
            TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            // The root is cast only here, after all twelve lookups have succeeded, so a root that
            // is not a LinearLayout throws ClassCastException at this point.
            return new ActivityLoginBinding((LinearLayout) rootView, btnImgCheck, btnLogin, btnLoginType, btnYhxy,
                    btnYszc, editPhone, editPwd, latertext, layoutPhone, layoutPwd, timetext, txtLogin);
        }
        // Converts the int id into a name of the form package:id/edit_pwd for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
