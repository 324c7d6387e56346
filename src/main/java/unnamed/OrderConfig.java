/*
 * Reads the nested "data" object of an order config entry into three URL strings and a list of
 * OrderDesc entries, each holding a name, desc and color. toString reports only the pay and cart
 * URLs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付Processor相关的配置.
 */
@Deprecated
public class OrderConfig extends DataBase {

    public String payCallbackUrl;
    public String cartUrl;
    public List<OrderDesc> descs;
    public String confirmCallbackUrl;

    public OrderConfig(JSONObject data){
        if(data != null){
            payCallbackUrl = data.optJSONObject("data").optString("pay_callback_url");
            cartUrl = data.optJSONObject("data").optString("cart_url");
            // descs is null, not empty, when "desc" is missing or has no elements.
            descs = OrderDesc.parseList(data.optJSONObject("data").optJSONArray("desc"));
            confirmCallbackUrl = data.optJSONObject("data").optString("confirm_callback_url");
        }
    }

    public String getPayCallbackUrl() {
        return payCallbackUrl;
    }

    public String getCartUrl() {
        return cartUrl;
    }

    @Override
    public String toString() {
        return String.format("pay_callback_url = %s, cart_url=%s", payCallbackUrl, cartUrl);
    }

    public static class OrderDesc{
        public String name;
        public String desc;
        public String color;
        public OrderDesc(JSONObject data){
            if(data!=null){
                name=data.optString("name");
                desc=data.optString("desc");
                color=data.optString("color");
            }
        }

        /**
         * Returns null for a null or empty array; otherwise returns one OrderDesc per element, in
         * the same order.
         */
        public static ArrayList<OrderDesc> parseList(JSONArray array){
            ArrayList<OrderDesc> result=null;
            if(array!=null&&array.length()>0){
                result=new ArrayList<OrderDesc>();
                for(int i=0;i<array.length();i++){
                    // A non-object element passes null, which leaves all three fields null, so the
                    // list still holds an entry for every index.
                    result.add(new OrderDesc(array.optJSONObject(i)));
                }
            }
            return result;
        }
    }
}
