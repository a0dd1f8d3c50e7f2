/*
 * Collects route path strings, each built as /module/kind/page from private module and kind names.
 * Callers see only the finished paths. SERVICE_WEB is the only path that uses the service kind;
 * every other public path uses activity. All values are const vals, so the strings are fixed at
 * compile time.
 */
package com.taldaza.hshn.common_res.constants

object RouterConstants {

    private const val SERVICE = "service"
    private const val ACTIVITY = "activity"

    /**************************************************************/
    /************************** 登陆页模块 ***************************/
    /**************************************************************/
    private const val LOGIN_MODULE = "login"

    /**
     * Example: LOGIN_MODULE "login" and ACTIVITY "activity" give "/login/activity/main".
     */
    const val LOGIN_MAIN = "/$LOGIN_MODULE/$ACTIVITY/main"

    const val ONE_KEY_LOGIN_MAIN = "/$LOGIN_MODULE/$ACTIVITY/oneKey"

    const val INPUT_INVITE_CODE = "/$LOGIN_MODULE/$ACTIVITY/inviteCode"

    const val CONFIRM_INVITE = "/$LOGIN_MODULE/$ACTIVITY/confirmInvite"

    /**************************************************************/
    /************************** 首页模块 ***************************/
    /**************************************************************/
    private const val APP_MODULE = "app"

    /**
     * The main pages of the login, app, news, web and mine modules all end in "/activity/main", so
     * only the module segment tells them apart.
     */
    const val APP_MAIN = "/$APP_MODULE/$ACTIVITY/main"



    /**************************************************************/
    /************************** 消息模块 ***************************/
    /**************************************************************/
    private const val NEWS_MODULE = "news"

    const val NEWS_MAIN = "/$NEWS_MODULE/$ACTIVITY/main"


    /**************************************************************/
    /************************* web模块 *****************************/
    /**************************************************************/
    private const val WEB_MODULE = "web"

    const val WEB_MAIN = "/$WEB_MODULE/$ACTIVITY/main"

    const val WEB = "/$WEB_MODULE/$ACTIVITY/web"

    /**
     * Resolves to "/web/service/webService", the one path under the service kind.
     */
    const val SERVICE_WEB = "/$WEB_MODULE/$SERVICE/webService"

    /*************************************************************/
    /************************** 我的模块 **************************/
    /**************************************************************/
    private const val MINE_MODULE = "mine"

    const val MINE_MAIN = "/$MINE_MODULE/$ACTIVITY/main"//首页

    const val MINE_INPUT = "/$MINE_MODULE/$ACTIVITY/input"//设置-输入信息

    const val MINE_INFO = "/$MINE_MODULE/$ACTIVITY/info"//设置-个人用户信息

    const val MINE_INTEGRAL = "/$MINE_MODULE/$ACTIVITY/integral"//我的积分

    const val MINE_RULE = "/$MINE_MODULE/$ACTIVITY/rule"//积分规则

    const val MINE_FACE_DETECTION = "/$MINE_MODULE/$ACTIVITY/faceDetection"//人脸识别首页

    const val MINE_FACE_IDENTIFY = "/$MINE_MODULE/$ACTIVITY/faceIdentify"//人脸识别

    const val MINE_ABOUT_US = "/$MINE_MODULE/$ACTIVITY/about_us"//关于我们

    /**
     * Resolves to "/mine/activity/readAuth", and MINE_REAL_AUTH_RESULT uses "readAuthResult" under
     * the same module.
     */
    const val MINE_REAL_AUTH = "/$MINE_MODULE/$ACTIVITY/readAuth"//实名认证

    const val MINE_REAL_AUTH_RESULT = "/$MINE_MODULE/$ACTIVITY/readAuthResult"//实名认证结果页

    const val MINE_SET = "/$MINE_MODULE/$ACTIVITY/set"//设置

    const val MINE_INVITE_CODE = "/$MINE_MODULE/$ACTIVITY/invite"//邀请码

    const val MINE_Test = "/$MINE_MODULE/$ACTIVITY/test"

    const val MINE_FANS = "/$MINE_MODULE/$ACTIVITY/fans"// 个人粉丝圈

}
