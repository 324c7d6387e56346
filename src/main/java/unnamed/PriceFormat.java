/*
 * Splits a price string at the first "." into integer and fraction parts, strips trailing zeros
 * from the fraction, and records lengths and offsets in public fields. toString rebuilds the price
 * with a "￥" prefix. For example, "12.50" gives integerPart "12" and fractionPart "5" and prints
 * "￥12.5", while "12.00" prints "￥12".
 */
package unnamed;

public class PriceFormat {
    
    
    public final int intStart=0; //整数开始的位置
    
    public final int intGroupSize=1; //整数分组的长度
    
    public final int fractionGroupSize=1; //小数分组的长度
    
    public int intLength=0;  //整数长度
    public int decimalStart=0; //小数点开始位置
    public int hasDecimal=0;  //是否有小数点,默认为没有
    public int fractionStart=0;  //小数开始位置
    public int fractionLength=0;  //小数长度
    public String currencySymbol="￥"; //货币
    public String decimalSeparator="."; //分割符
    
    public String integerPart; //整数部分
    public String fractionPart; //小数部分
    
    public PriceFormat(String priceStr){
        
        if( null == priceStr ){
            // With null input both parts stay null, so toString returns only the currency symbol.
            return;
        }
        
        int separatorIndex = priceStr.indexOf(decimalSeparator);
        
        if(separatorIndex != -1){
            
            decimalStart = separatorIndex+1;
            hasDecimal=1;
            
            integerPart = priceStr.substring(0, separatorIndex);
            intLength = integerPart.length();
            
            // The regex "0+$" strips trailing zeros only, so "05" becomes "05" and "50" becomes
            // "5".
            fractionPart = priceStr.substring(separatorIndex+1, priceStr.length()).replaceAll("0+$", "");
            
            // An all-zero or empty fraction leaves fractionStart and fractionLength at 0, though
            // hasDecimal is still 1.
            if(!"".equals(fractionPart)){
                fractionStart = decimalStart+1;
                fractionLength = fractionPart.length();
            }
        
        }
        else{
            integerPart = priceStr;
            intLength = integerPart.length();
        }
        
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append(currencySymbol);
        if(null != integerPart){
            sb.append(integerPart);
        }
        // An empty fraction prints no separator, so "8." and "8.0" both print "￥8".
        if(null != fractionPart && !"".equals(fractionPart)){
            sb.append(decimalSeparator).append(fractionPart);
        }
        return sb.toString();
    }
    
    
}
