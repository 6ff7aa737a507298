/*
 * Product codes, each paired with a display name and a string index that getNameByIndex looks up.
 * The indexes are not contiguous: they run "4" to "9", then "14", "15", and "17" to "29".
 */
package com.galderel.finance.common.enums;

public enum ProductCode {
	
	SECURED_7_DAYS("有担保7天","4"),
	SECURED_21_DAYS("有担保21天","5"),
	UNSECURED_7_DAYS("无担保7天","6"),
	UNSECURED_21_DAYS("无担保21天","7"),
	UNSECURED_14_DAYS("无担保14天","8"),
	UNSECURED_21_DAYS_NEW("无担保21天-新","9"),
	SECURED_7_DAYS_POSTPAID("有担保7天-后付费","14"),
	SECURED_21_DAYS_POSTPAID("有担保21天-后付费","15"),
	UNSECURED_21_DAYS_POSTPAID("无担保21天-后付费","17"),
	UNSECURED_14_DAYS_POSTPAID("无担保14天-后付费","18"),
	UNSECURED_21_DAYS_POSTPAID_NEW("无担保21天(新)-后付费","19"),
	UNSECURED_21_DAYS_GALDEREL_HIGH("无担保21天(秒白条3.0高)","20"),
	UNSECURED_14_DAYS_GALDEREL("无担保14天（秒白条3.0）","21"),
	UNSECURED_21_DAYS_GALDEREL_LOW("无担保21天（秒白条3.0低）","22"),
	UNSECURED_7_DAYS_GALDEREL_LOW("无担保7天（秒白条3.0低）","23"),
	UNSECURED_21_DAYS_GALDEREL_OLD("无担保21天（秒白条3.0旧）","24"),
	UNSECURED_30_DAYS("无担保30天（低利率版）","25"),
	UNSECURED_90_DAYS_CREDIT_CARD("无担保90天（分期版）","26"),
	CASH_PERIOD("现金分期","27"),
	UNSECURED_21_DAYS_36("无担保21天（36%低利率版）","28"),
	UNSECURED_14_DAYS_36("无担保14天（36%低利率版）","29");
	
    /**
     * Separate from Enum.name(): getName returns this label, while name() still gives the constant
     * identifier.
     */
    private String name;  
    /**
     * The index is stored as a string, so lookups match exact text: "4" matches and "04" does not.
     */
    private String index;  
      
    ProductCode(String name , String index){  
        this.name = name;  
        this.index = index;  
    }


    public String getName() {  
        return name;  
    }  
  
    public String getIndex() {  
        return index;  
    }  
  
    /**
     * Scans values() in declaration order and returns the name of the first constant whose index
     * equals the argument. Any index without a match returns "", including null, because
     * equals(null) is false. For example, "16" returns "" since no constant uses it.
     */
    public static String getNameByIndex(String index) {
    	ProductCode[] enums = ProductCode.values(); 
    	for(int i = 0;i<enums.length;i++){
    		if(enums[i].getIndex().equals(index)){
    			return enums[i].getName();
    		}
    	}
    	return "";
    }	
}
