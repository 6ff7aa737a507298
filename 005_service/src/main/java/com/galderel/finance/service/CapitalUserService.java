package com.galderel.finance.service;

import com.galderel.finance.dto.request.AccountQueryRequest;
import com.galderel.finance.dto.request.CapitalInfoRequest;
import com.galderel.finance.dto.request.YumiWithdrawInfoDto;
import com.galderel.finance.dto.response.CapitalInfoResponse;
import com.galderel.finance.dto.response.CapitalUserResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.CapitalUser;
import com.galderel.framework.dto.ResponseEntity;

import java.util.Map;

/**
 * Looks up and opens capital accounts. The two getCapitalUser overloads differ only by parameter
 * type, so a bare null argument is ambiguous and needs a cast.
 */
public interface CapitalUserService {

	
	/**
	 * 根据uid获取到资金账户
	 * @param nid
	 * @return
	 */
	CapitalUser getCapitalUser(String nid);
	
	
	/**
	 * 根据uid capitalCode获取到资金账户
	 * @param nid
	 * @param capitalCode
	 * @return
	 */
	CapitalUser getCapitalUserByCapitalCode(String nid,String capitalCode);
	
	
	/**
	 * 创建或者修改资金账户
	 * 当创建资金账户失败时，更新资金账户相关字段
	 * @param request
	 * @return
	 */
	int saveOrUpdateCapitalUser(CapitalInfoRequest request);
	
	
	/**
	 * 创建/开户资金账户
	 * @param request
	 * @return
	 */
	CapitalInfoResponse createCapitalUser(CapitalInfoRequest request,Borrow borrow);

	/**
	 * 创建/开户资金账户
	 * @param request
	 * @return
	 */
	CapitalInfoResponse createCapitalUserFroV3(CapitalInfoRequest request,Borrow borrow);

	/**
	 * 先找渠道，再开户
	 * @param request
	 * @return
	 */
	CapitalInfoResponse createCapitalUserFroV3Only(CapitalInfoRequest request);
	
	
	/**
	 * 创建/开户资金账户
	 * @param request
	 * @return
	 */
	CapitalInfoResponse createCapitalUser(CapitalInfoRequest request);
	
	
	
	
	/**
	 * 检查失败开户次数
	 * 当前账户开户失败次数符合要求时，开户成功后，修改资金账户
	 */
	String checkCapitalUser(String nid);
	
	
	/**
	 * 获取开户用户信息
	 * @param request
	 * @return
	 */
	CapitalUser getCapitalUser(CapitalInfoRequest request);
	
	/**
	 * 创建/开户资金账户(免验密)
	 * @param request
	 * @return
	 */
	ResponseEntity accountOpen(CapitalInfoRequest request);
	
	/**
	 * 提现授信
	 * @param requestParam
	 * @return
	 */
	ResponseEntity impowerWithdraw(YumiWithdrawInfoDto requestParam);

	/**
	 * 新建用户的页面
	 * @param orderId
	 * @return
	 */
	ResponseEntity createNewOrder(String orderId);


	/**
	 * Takes the capital's service code first and then the nid, and returns a String instead of a
	 * CapitalUser.
	 */
	String querycapitalUser(String serviceCode, String nid);


    /**
     *  根据查询条件查询符合的用户，获取每页上限
     * @param request
     * @return
     */
	Map<String, Object> getAllCapitalUser(CapitalInfoRequest request);

    /**
     * Returns a full CapitalUserResponse, while RouterService.accountQuery takes the same request
     * type and answers only with a boolean.
     */
    CapitalUserResponse accountQuery(AccountQueryRequest request);
}
