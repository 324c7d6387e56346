/*
 * Parses one baby's profile from JSON into private fields and exposes only gender, name, birthday
 * and avatar URL through getters. A null object leaves every field at its default.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//宝宝信息
public class BabyInfo extends DataBase {

    /**
     * These codes correspond to values of the JSON "gender" field, which getGender returns
     * unchanged. They are static but not final, so they can be reassigned at run time.
     */
    public static int GENDER_MALE = 1;
    public static int GENDER_FEMALE = 2;

    /**
     * 宝宝ID
     */
    private long babyId;

    /**
     * 年龄详情
     */
    private String ageDetail;

    /**
     * 修改次数
     */
    private int modifyTimes;

    /**
     * 性别
     */
    private int gender;

    /**
     * 宝宝名称
     */
    private String name;
    /**
     * 宝宝生日
     */
    private String birthday;
    /**
     * 宝宝头像地址
     */
    private String avatarUrl;

    /**
     * 品牌ID列表
     */
    private long[] brandIds;

    public BabyInfo(JSONObject jsonObject) throws JSONException {
        if (null != jsonObject) {
            babyId = jsonObject.optLong("id");
            ageDetail = jsonObject.optString("ageDetail");
            modifyTimes = jsonObject.optInt("modifyTimes");
            gender = jsonObject.optInt("gender");
            name = jsonObject.optString("name");
            birthday = jsonObject.optString("birthday");
            avatarUrl = jsonObject.optString("avatarUrl");
            // brandIds stays null when the key is absent or is not an array. Otherwise there is
            // one long per element, with 0 for an entry that is not a number; for example, [7,
            // "x"] gives {7, 0}.
            JSONArray ids = jsonObject.optJSONArray("brandIds");
            if (null != ids) {
                int idCnt = ids.length();
                brandIds = new long[idCnt];
                for (int i = 0; i < idCnt; i++) {
                    brandIds[i] = ids.optLong(i);
                }
            }
        }
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
