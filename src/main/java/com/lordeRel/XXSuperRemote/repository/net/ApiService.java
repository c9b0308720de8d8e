/*
 * Declares the server's HTTP endpoints as a Retrofit interface, whose implementation comes from
 * RetrofitClient.createService. Each method returns a cold Observable that performs one POST per
 * subscription. Most methods send form-encoded fields. Every reply is parsed by Gson into a
 * BaseResponse wrapping the declared payload type. The interface keeps no state, so callers pass
 * user id, device id and platform string on each call.
 */
package com.lordeRel.XXSuperRemote.repository.net;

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

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST(ApiConstants.USER_INFO)
    Observable<BaseResponse<UserInfoEntity>> getUserInfo(@Field("id") String id,
                                                         @Field("device_id") String device_id,
                                                         @Field("device") String device);

    @FormUrlEncoded
    @POST(ApiConstants.VERSION)
    Observable<BaseResponse<VersionEntity>> reqVersion(@Field("device") String device);

    /**
     * pay_type is an int, so it is sent as its decimal text. money is passed through as given,
     * with no formatting here.
     */
    @FormUrlEncoded
    @POST(ApiConstants.ALI_PAY)
    Observable<BaseResponse<AliPayEntity>> reqAliPay(@Field("uid") String uid,
                                                     @Field("money") String money,
                                                     @Field("pay_type") int pay_type,
                                                     @Field("device_id") String device_id);

    @FormUrlEncoded
    @POST(ApiConstants.GET_MSG_CODE)
    Observable<BaseResponse<Object>> reqGetMsgCode(@Field("phone") String phone,
                                                   @Field("device_id") String device_id,
                                                   @Field("device") String device);

    /**
     * Returns the same LoginUserEntity payload as reqLogin, so both login calls can share one
     * result handler.
     */
    @FormUrlEncoded
    @POST(ApiConstants.CODE_LOGIN)
    Observable<BaseResponse<LoginUserEntity>> reqCodeLogin(@Field("phone") String phone,
                                                           @Field("code") String code,
                                                           @Field("device") String device,
                                                           @Field("device_id") String device_id);

    @POST(ApiConstants.SWITCH_STATUS)
    Observable<BaseResponse<Boolean>> reqSwitchStatus();
    @FormUrlEncoded
    @POST(ApiConstants.FREEUSE)
    Observable<BaseResponse<Object>> reqFreeUse(@Field("uid") String uid,
                                                @Field("device_id") String device_id,
                                                @Field("device") String device);

    @FormUrlEncoded
    @POST(ApiConstants.LOGIN_TIME)
    Observable<BaseResponse<Object>> reqLoginTime(@Field("uid") String uid,
                                             @Field("device") String device);
    @FormUrlEncoded
    @POST(ApiConstants.USER_CANCEL)
    Observable<BaseResponse<Object>> reqCancel(@Field("uid") String uid,
                                                @Field("device_id") String device_id,
                                               @Field("device") String device);
    @FormUrlEncoded
    @POST(ApiConstants.USER_LOGIN)
    Observable<BaseResponse<LoginUserEntity>> reqLogin(@Field("type") String type,
                                                       @Field("phone") String phone,
                                                       @Field("password") String password,
                                                       @Field("wx_account") String wx_account,
                                                       @Field("device_id") String device_id,
                                                       @Field("device") String device);
    @FormUrlEncoded
    @POST(ApiConstants.FEEDBACK)
    Observable<BaseResponse<Object>> reqFeedback(@Field("uid") String uid,
                                                @Field("problem_type") int problem_type,
                                                @Field("content") String content,
                                               @Field("contact") String contact);

    /**
     * From here down, paths are written inline instead of through ApiConstants, so renaming an
     * endpoint means editing its annotation.
     */
    @FormUrlEncoded
    @POST("Home/Login/checkSwitchStatus")
    Observable<BaseResponse<Reputation>> showPositiveReview(@Field("device") String device);
    /**
     * Paths that start with '/' resolve from the host root. checkSwitchStatus above and freeStatus
     * below have no leading slash and resolve relative to the base URL. The two forms agree only
     * while the base URL has no path.
     */
    @FormUrlEncoded
    @POST("/Home/Login/CheckDeliveryFee")
    Observable<BaseResponse<GitWeaBean>> CheckDeliveryFee(@Field("receiver_area") String receiver_area,
                                                          @Field("uid") String uid);
    @FormUrlEncoded
    @POST("/Home/Login/addOrderAddress")
    Observable<BaseResponse<WeaBean>> addOrderAddress(@Field("uid") String uid,
                                                      @Field("product_model") String product_model,
                                                      @Field("receiver_name") String receiver_name,
                                                      @Field("receiver_phone") String receiver_phone,
                                                      @Field("receiver_area") String receiver_area,
                                                      @Field("receiver_address") String receiver_address);
    @FormUrlEncoded
    @POST("/Home/Login/getOrderDetail")
    Observable<BaseResponse<WealDetBean>> getOrderDetail(@Field("uid") String uid);
    @FormUrlEncoded
    @POST("/Home/Login/confirmReceive")
    Observable<BaseResponse<Object>> confirmReceive(@Field("uid") String uid,
                                                    @Field("order_sn") String order_sn);
    /**
     * The payload is a JSON array. Gson reads the element type from the generic List<FeddBean> in
     * this signature.
     */
    @FormUrlEncoded
    @POST("/Home/Login/GetFeedbackList")
    Observable<BaseResponse<List<FeddBean>>> getFeedbackList(@Field("uid") String uid,
                                                    @Field("reply_status") int reply_status);
    @FormUrlEncoded
    @POST("/Home/Login/GetFeedbackDetail")
    Observable<BaseResponse<List<FedDesBean>>> GetFeedbackDetail(@Field("uid") String uid,
                                                    @Field("feedback_id") String feedback_id);
    /**
     * Unlike GetFeedbackDetail, which yields a list of FedDesBean, this yields a single
     * FedDesBean.
     */
    @FormUrlEncoded
    @POST("/Home/Login/UserReplyFeedback")
    Observable<BaseResponse<FedDesBean>> UserReplyFeedback(@Field("uid") String uid,
                                                                   @Field("feedback_id") String feedback_id,
                                                                   @Field("content") String content,
                                                                   @Field("contact") String contact);
    @POST("/Login/getRandomImage")
    Observable<BaseResponse<ImagBean>> getRandomImage();
    /**
     * Sends nine form fields, passing the four param strings through unchanged. getEquitById takes
     * the same uid, id, facilitytype and type and returns the same RemoteBean type.
     */
    @FormUrlEncoded
    @POST("/Login/RemoteControlSave")
    Observable<BaseResponse<RemoteBean>> onSave(@Field("uid") String uid,
                                                @Field("id") String id,
                                                @Field("facilitytype") int facilitytype,
                                                @Field("type") int type,
                                                @Field("name") String name,
                                                @Field("param1") String param1,
                                                @Field("param2") String param2,
                                                @Field("param3") String param3,
                                                @Field("param4") String param4);
    @FormUrlEncoded
    @POST("/Login/RemoteControlGet")
    Observable<BaseResponse<RemoteBean>> getEquitById(@Field("uid") String uid,
                                                @Field("id") String id,
                                                @Field("facilitytype") int facilitytype,
                                                @Field("type") int type);
    /**
     * Follows the same empty-body rule as reqSwitchStatus. The payload is a bare Boolean, read
     * from a JSON true or false.
     */
    @POST("Home/Login/freeStatus")
    Observable<BaseResponse<Boolean>>
    freeStatus();
}
