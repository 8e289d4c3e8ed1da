package union.keystore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "doulaimai.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "doulaimai_1000";
  public static final String AgentId = "1000";

  public static final String BaiduKey = "YOUR_BAIDU_API_KEY";

  public static final String BaiduSecret = "YOUR_BAIDU_SECRET";

  public static final String BaiduId = "YOUR_BAIDU_APP_ID";

  public static final String IdSecret = "YOUR_ID_SECRET";

  public static final String PushKey = "YOUR_PUSH_KEY";

  public static final String PushSecret = "YOUR_PUSH_SECRET";

  public static final String PushXiaoMiId = "YOUR_XIAOMI_PUSH_APP_ID";

  public static final String PushXiaoMiKey = "YOUR_XIAOMI_PUSH_APP_KEY";

  public static final String PushMeizuId = "YOUR_MEIZU_PUSH_APP_ID";

  public static final String PushMeizuKey = "YOUR_MEIZU_PUSH_APP_KEY";

  public static final String PushOppoKey = "YOUR_OPPO_PUSH_APP_KEY";

  public static final String PushOppoSecret = "YOUR_OPPO_PUSH_APP_SECRET";

  public static final String RsaSecret = "YOUR_RSA_PRIVATE_KEY";

  public static final String WechatShareSdk = "YOUR_WECHAT_APP_ID";

  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final int Logo_Res = R.mipmap.logo;
  public static final int Logo_Round_Res = R.mipmap.logo;
  public static final int Skin = 1;
}
