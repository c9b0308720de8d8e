/*
 * Single shared gateway for the app's server calls. Each public method gathers what its endpoint
 * needs: the logged-in user's id from UserManager, the device id and the fixed platform value "2".
 * It builds an Observable from the ApiService taken from NetworkUtils and hands it to
 * NetworkUtils.request, which runs it off the main thread and reports back on the main thread.
 * Most methods wrap the caller's callback in one that forwards onSuccess and onError unchanged.
 * The ApiService is read once, when the instance is built, so NetworkUtils.init must run before
 * the first getInstance.
 */
package com.lordeRel.XXSuperRemote.repository;

import android.text.TextUtils;

import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.bean.FedDesBean;
import com.lordeRel.XXSuperRemote.bean.FeddBean;
import com.lordeRel.XXSuperRemote.bean.GitWeaBean;
import com.lordeRel.XXSuperRemote.bean.ImagBean;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.bean.Reputation;
import com.lordeRel.XXSuperRemote.bean.WeaBean;
import com.lordeRel.XXSuperRemote.bean.WealDetBean;
import com.lordeRel.XXSuperRemote.entity.AliPayEntity;
import com.lordeRel.XXSuperRemote.entity.LoginUserEntity;
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.entity.VersionEntity;
import com.lordeRel.XXSuperRemote.repository.net.ApiService;
import com.lordeRel.XXSuperRemote.repository.net.BaseResponse;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.ui.LoadingDialog;
import com.lordeRel.XXSuperRemote.utils.DeviceInfoUtils;
import com.lordeRel.XXSuperRemote.utils.JsonCompressUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DataRepository {
    private Observable<BaseResponse<Object>> observable;
    /**
     * Copied from NetworkUtils at construction; if NetworkUtils.init had not run yet this stays
     * null and every request method throws NullPointerException when it builds its Observable.
     */
    private final ApiService apiService;
    private static LoadingDialog loadingDialog;

    /**
     * Private so that getInstance is the only way to obtain a repository.
     */
    private DataRepository() {
        this.apiService = NetworkUtils.getApiService();
    }

    // 单例实例的volatile修饰确保可见性和禁止指令重排序
    private static volatile DataRepository instance = null;

    /**
     * Whichever call comes first builds the instance and so fixes the ApiService used for the rest
     * of the process; calling NetworkUtils.init again later does not change it.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {  // 同步块确保线程安全
                if (instance == null) {  // 双重检查确保只初始化一次
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    public void getUserInfo(NetworkCallback<UserInfoEntity> callback) {
        // The uid and device id are read on the caller's thread before the request starts, so
        // UserManager must already hold user info when this is called.
        String IMEI = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());
        String uid = UserManager.instance().getUserInfo().getId();
        // Every method here that sends a platform passes this same fixed value "2".
        String platform = "2";

        Observable<BaseResponse<UserInfoEntity>> observable = apiService.getUserInfo(uid, IMEI, platform);
        // When the server answers 200001 or 200002, NetworkUtils clears the login and calls
        // onError with the server's message.
        NetworkUtils.request(observable, new NetworkCallback<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    public void reqLoginTime() {
        // Fire-and-forget report: it quietly returns when nobody is logged in or the stored id is
        // empty.
        if (!UserManager.instance().isLogin()) return;
        String uids = UserManager.instance().getUserInfo().getId();
        if (TextUtils.isEmpty(uids)) return;
        String plat = "2";
        Observable<BaseResponse<Object>> observable = apiService.reqLoginTime(uids, plat);
        // A null callback makes NetworkUtils drop both result and errors, but a 200001 or 200002
        // answer still clears the stored login and posts the token event.
        NetworkUtils.request(observable, null);

    }


    public void reqPayOrder(String gid, int type, NetworkCallback<AliPayEntity> callback) {
        // Sends the current user id, the goods id gid, the type and the device id, in that order;
        // the payment data comes back as AliPayEntity.
        String uids = UserManager.instance().getUserInfo().getId();
        String IMEI = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());

        Observable<BaseResponse<AliPayEntity>> observable = apiService.reqAliPay(uids, gid, type, IMEI);
        NetworkUtils.request(observable, new NetworkCallback<AliPayEntity>() {
            @Override
            public void onSuccess(AliPayEntity data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    //查询是否有免费使用权
    public void freeStatus(NetworkCallback<Boolean> callback) {
        // No user id or device id is sent, so the answer does not depend on who is logged in.
        Observable<BaseResponse<Boolean>> observable = apiService.freeStatus();
        NetworkUtils.request(observable, new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 查询版本信息
     *
     * @param callback CallBack
     */
    public void reqVersion(NetworkCallback<VersionEntity> callback) {
        String platform = "2";
        // Only the platform value goes to the server; the callback receives the VersionEntity as
        // returned, with no checks here.
        Observable<BaseResponse<VersionEntity>> observable = apiService.reqVersion(platform);
        NetworkUtils.request(observable, new NetworkCallback<VersionEntity>() {
            @Override
            public void onSuccess(VersionEntity data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 好评是否显示
     *
     * @param callback CallBack
     */
    public void showPositiveReview(NetworkCallback<Reputation> callback) {
        String platform = "2";
        // Like reqVersion, only the platform value is sent, and the Reputation result is forwarded
        // untouched.
        Observable<BaseResponse<Reputation>> observable = apiService.showPositiveReview(platform);
        NetworkUtils.request(observable, new NetworkCallback<Reputation>() {
            @Override
            public void onSuccess(Reputation data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 提交反馈数据
     */
    public void reqFeedback(String content, int type, String contact, NetworkCallback<Object> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // ApiService takes uid, type, content, contact, which is not the order of this method's
        // parameters, so reordering the signature must keep this mapping.
        Observable<BaseResponse<Object>> observable = apiService.reqFeedback(uid, type, content, contact);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    public void getRandomImage(NetworkCallback<ImagBean> callback) {
        // Takes no arguments and sends none; the ImagBean is forwarded unchanged.
        Observable<BaseResponse<ImagBean>> observable = apiService.getRandomImage();
        NetworkUtils.request(observable, new NetworkCallback<ImagBean>() {
            @Override
            public void onSuccess(ImagBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 将文本按1:1:1:1的比例分割成四个部分
     *
     * @param text 需要分割的原始文本
     * @return 长度为4的字符串数组，包含分割后的四个部分
     */
    public static String[] splitByRatio(String text) {
        // Null or empty text yields four empty strings, so callers such as reqSave always get
        // exactly four parts to send.
        if (text == null || text.isEmpty()) {
            return new String[]{"", "", "", ""};
        }

        String[] result = new String[4];
        int length = text.length();

        // 将文本分成4等份
        int firstPartEnd = (int) Math.round(length * 0.25);
        // Math.round rounds halves up, so the three cut points never decrease and stay within
        // 0..length; length 10 gives cuts 3 (from 2.5), 5 and 8 (from 7.5), so the parts have 3,
        // 2, 3 and 2 characters, while length 1 gives cuts 0, 1, 1 and parts "", "x", "", "".
        int secondPartEnd = (int) Math.round(length * 0.50);
        int thirdPartEnd = (int) Math.round(length * 0.75);

        // 确保第四部分包含剩余的全部字符
        result[0] = text.substring(0, firstPartEnd);
        result[1] = text.substring(firstPartEnd, secondPartEnd);
        result[2] = text.substring(secondPartEnd, thirdPartEnd);
        // The last part runs from thirdPartEnd to the end, so joining the four parts in order
        // always gives back the input text.
        result[3] = text.substring(thirdPartEnd);

        return result;
    }


    /**
     * 保存数据
     *
     * @param callback 回调
     */
    public void reqSave(String id, int type, String name, String data, NetworkCallback<RemoteBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // The data is compressed into Base64 text and then cut into four pieces that travel as
        // four separate request fields; joining them in order restores the compressed text.
        String[] parts = splitByRatio(JsonCompressUtils.compressJsonToBase64(data));
        // The third argument is the constant 0, the same value getEquitById sends in that
        // position.
        Observable<BaseResponse<RemoteBean>> observable = apiService.onSave(uid, id, 0, type, name, parts[0], parts[1], parts[2], parts[3]);
        NetworkUtils.request(observable, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess(RemoteBean data) {
                // Unlike the other methods, this wrapper checks for a null callback, so a save can
                // be sent without listening for the outcome.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });


    }

    /**
     * 下载数据
     *
     * @param equitId
     * @param type
     * @param callback
     */
    public void getEquitById(String equitId, int type, NetworkCallback<RemoteBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // Fetches the RemoteBean stored under equitId for the current user; the callback is called
        // directly here, so it must not be null.
        Observable<BaseResponse<RemoteBean>> observable = apiService.getEquitById(uid, equitId, 0, type);
        NetworkUtils.request(observable, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess(RemoteBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    //确认收货
    public void confirmReceive(String orderSn, NetworkCallback<Object> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // Sends the user id and the order number orderSn; the server's reply is forwarded as an
        // untyped Object.
        Observable<BaseResponse<Object>> observable = apiService.confirmReceive(uid, orderSn);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    public void CheckDeliveryFee(String receiverArea, NetworkCallback<GitWeaBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // The area comes before the uid here, the reverse of most calls in this class, which lead
        // with the user id.
        Observable<BaseResponse<GitWeaBean>> observable = apiService.CheckDeliveryFee(receiverArea, uid);
        NetworkUtils.request(observable, new NetworkCallback<GitWeaBean>() {
            @Override
            public void onSuccess(GitWeaBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    //查询反馈记录列表
    public void getFeedbackList(int replyStatus, NetworkCallback<List<FeddBean>> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // replyStatus is passed through unchanged as the list filter; the list is forwarded as the
        // server returns it.
        Observable<BaseResponse<List<FeddBean>>> observable = apiService.getFeedbackList(uid, replyStatus);
        NetworkUtils.request(observable, new NetworkCallback<List<FeddBean>>() {
            @Override
            public void onSuccess(List<FeddBean> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 查询反馈信息详情
     *
     * @param id
     * @param callback
     */
    public void GetFeedbackDetail(String id, NetworkCallback<List<FedDesBean>> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // Sends the user id with the feedback id and returns that entry's detail list unchanged.
        Observable<BaseResponse<List<FedDesBean>>> observable = apiService.GetFeedbackDetail(uid, id);
        NetworkUtils.request(observable, new NetworkCallback<List<FedDesBean>>() {
            @Override
            public void onSuccess(List<FedDesBean> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 回复反馈
     *
     * @param id
     * @param content  内容
     * @param contact
     * @param callback
     */
    public void UserReplyFeedback(String id, String content, String contact, NetworkCallback<FedDesBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // Sends the user id, the feedback id, the reply text and the contact in that order; the
        // created FedDesBean comes back through the callback.
        Observable<BaseResponse<FedDesBean>> observable = apiService.UserReplyFeedback(uid, id, content, contact);
        NetworkUtils.request(observable, new NetworkCallback<FedDesBean>() {
            @Override
            public void onSuccess(FedDesBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 添加地址
     *
     * @param productModel
     * @param receiverName
     * @param receiverPhone
     * @param receiverArea
     * @param receiverAddress
     * @param callback
     */
    public void addOrderAddress(String productModel, String receiverName, String receiverPhone, String receiverArea, String receiverAddress, NetworkCallback<WeaBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // All five address fields are sent as given, with no checks here; the user id is added
        // first.
        Observable<BaseResponse<WeaBean>> observable = apiService.addOrderAddress(uid, productModel, receiverName, receiverPhone, receiverArea, receiverAddress);
        NetworkUtils.request(observable, new NetworkCallback<WeaBean>() {
            @Override
            public void onSuccess(WeaBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param callback
     */
    public void getOrderDetail(NetworkCallback<WealDetBean> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        // The current user id is the only value sent, so the result is for that user's order.
        Observable<BaseResponse<WealDetBean>> observable = apiService.getOrderDetail(uid);
        NetworkUtils.request(observable, new NetworkCallback<WealDetBean>() {
            @Override
            public void onSuccess(WealDetBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 免费使用
     *
     * @param callback
     */
    public void reqFreeUse(NetworkCallback<Object> callback) {
        String uid = UserManager.instance().getUserInfo().getId();
        String IMEI = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());
        String platform = "2";
        // Sends the user id, device id and platform in that order to claim free use; the reply is
        // an untyped Object.
        Observable<BaseResponse<Object>> observable = apiService.reqFreeUse(uid, IMEI, platform);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * 查询开关状态，错误时不回调
     *
     * @param callback
     */
    public void reqSwitchStatus(NetworkCallback<Boolean> callback) {
        Observable<BaseResponse<Boolean>> observable = apiService.reqSwitchStatus();
        NetworkUtils.request(observable, new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);
            }

            // Because errors stop here, the caller hears nothing when the network is down or the
            // server answers with a non-200 code, so it must keep working with whatever default it
            // already had.
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * 登录
     *
     * @param account
     * @param pwd
     * @param token
     * @param invitationCode
     * @param callback
     */
    public void reqLogin(String account, String pwd, String token, String invitationCode, NetworkCallback<LoginUserEntity> callback) {
        // No user id is read here, so this works before anyone is logged in; nothing in this
        // method stores the returned login, which is left to the callback.
        String deviceId = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());
        String platform = "2";
        Observable<BaseResponse<LoginUserEntity>> observable = apiService.reqLogin(account, pwd, token, invitationCode, deviceId, platform);
        NetworkUtils.request(observable, new NetworkCallback<LoginUserEntity>() {
            @Override
            public void onSuccess(LoginUserEntity data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }


    /**
     * 获取验证码
     *
     * @param phone
     * @param callback
     */
    public void reqGetMsgCode(String phone, NetworkCallback<Object> callback) {
        String IMEI = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());
        String platform = "2";
        // Needs no login: it sends only the phone number, device id and platform to ask for a
        // verification code.
        Observable<BaseResponse<Object>> observable = apiService.reqGetMsgCode(phone, IMEI, platform);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 验证码登录
     *
     * @param phone    用户手机号
     * @param callback 回调
     */
    public void reqCodeLogin(String phone, String codeVerification, NetworkCallback<LoginUserEntity> callback) {
        String IMEI = DeviceInfoUtils.getDeviceId(MyApplication.getInstance());
        String platform = "2";
        // ApiService takes the platform before the device id here, the reverse of reqGetMsgCode,
        // so the two must not be swapped when editing.
        Observable<BaseResponse<LoginUserEntity>> observable = apiService.reqCodeLogin(phone, codeVerification, platform, IMEI);
        NetworkUtils.request(observable, new NetworkCallback<LoginUserEntity>() {
            @Override
            public void onSuccess(LoginUserEntity data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });

    }

    /**
     * 删除账号
     */
    public void reqCancel(NetworkCallback<Object> callback) {
        // The user id, device id and platform "2" are all computed inline, so a logged-in user
        // must be present when this is called.
        Observable<BaseResponse<Object>> observable = apiService.reqCancel(UserManager.instance().getUserInfo().getId(), DeviceInfoUtils.getDeviceId(MyApplication.getInstance()), "2");
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });

    }


}
