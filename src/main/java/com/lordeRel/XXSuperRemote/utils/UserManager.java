/*
 * Holds the current user's id and profile model in one shared object that instance() creates on
 * first use. The no-argument reqUserInfo stores a fetched profile in it, while the callback form
 * only forwards the result to the caller. The query methods read membership and welfare values
 * from the stored model. Login state depends only on the id given to setUserId, not on whether a
 * profile has been fetched.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.text.TextUtils;

import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;

public class UserManager {

    /**
     * volatile makes the assigned instance visible to threads other than the one that created it.
     */
    private static volatile UserManager mInstance;

    private String userId, username, token;

    /**
     * The model starts empty, so queries made before any fetch see empty fields rather than null.
     * setUserModel may still store null, which isMember, getIsVip and isWelfare all handle.
     */
    private UserInfoEntity mUserModel = new UserInfoEntity();


    private UserManager() {

    }

    public static UserManager instance() {
        if (mInstance == null) {
            mInstance = new UserManager();
        }
        return mInstance;
    }


    /**
     * 获取用户信息
     */
    public void reqUserInfo() {
        DataRepository.getInstance().getUserInfo(new NetworkCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity mUserModel) {
                // A successful fetch replaces the whole model object, so an id put there earlier
                // by setUserId remains only if the fetched entity carries it. Errors are ignored
                // and the previous model is kept.
                UserManager.this.mUserModel = mUserModel;
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 获取用户信息 接口回调
     */
    public interface UserinfoCallBack {
        void CallBack(UserInfoEntity bean);
        void Error(String msg);
    }
    /**
     * Unlike the no-argument form, this one does not store the fetched model; only the caller's
     * callback sees it.
     */
    public void reqUserInfo(UserinfoCallBack callBack) {
        DataRepository.getInstance().getUserInfo(new NetworkCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity bean) {
                if(callBack != null){
                    callBack.CallBack(bean);
                }
            }
            @Override
            public void onError(Throwable e) {
                if(callBack != null){
                    // Only the throwable's message is passed on, and it may be null.
                    callBack.Error(e.getMessage());
                }
            }
        });
    }



    /**
     * 判断是否是会员
     */
    public boolean isMember() {
        // A null model counts as not a member. is_vip "1", "2" and the trial "3" count as members.
        if(mUserModel == null)
            return false;
        boolean result  = "2".equals(mUserModel.getIs_vip()) || "1".equals(mUserModel.getIs_vip()) || "3".equals(mUserModel.getIs_vip()) ? true : false;
        return result;
    }

    public boolean isYearMember() {
        // Only the value "2" counts here.
        return "2".equals(mUserModel.getIs_vip());
    }

    /**
     * 获取用户信息
     */
    public UserInfoEntity getUserInfo() {
        return mUserModel;
    }
    public void setUserModel(UserInfoEntity userModel) {
        this.mUserModel = userModel;
    }

    /**
     * Holds the uid and puts it into the model, whose id every request sends.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        // If the model was set to null, a new empty one is created so the id can still be stored
        // on it.
        if (mUserModel == null) mUserModel = new UserInfoEntity();
        mUserModel.setId(userId);
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        // TextUtils.isEmpty is true for both null and "", so being logged in means a non-empty id
        // has been set.
        return !TextUtils.isEmpty(userId);
    }

    public String getIsVip() {
        return mUserModel == null ? null : mUserModel.getIs_vip();
    }

    /**
     * 是否已领取福利
     */
    public boolean isWelfare() {
        // A null model or any value other than "1" gives false.
        return mUserModel != null && "1".equals(mUserModel.getisReceiveWelfare());
    }
}
