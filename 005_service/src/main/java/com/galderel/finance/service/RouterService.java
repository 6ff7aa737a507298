/*
 * Declares channel routing: choosing a router for a general request, DS routes for tender,
 * quick-invest and protocol flows, DF routes, routes for borrow extension and account opening,
 * plus checks of channel account status and whether a card can be debited. Every method declares
 * BusinessException, so callers must handle routing failures as a checked exception.
 */
package com.galderel.finance.service;

import com.galderel.finance.common.exception.BusinessException;
import com.galderel.finance.dto.request.AccountQueryRequest;
import com.galderel.finance.dto.request.ExtendSelectRouterRequest;
import com.galderel.finance.dto.request.RouterRequest;
import com.galderel.finance.dto.response.RouterResponse;
import com.galderel.framework.dto.ResponseEntity;

public interface RouterService {

    /**
     * 选择通道
     * @param routerRequest
     * @return
     */
    public RouterResponse selectRouter(RouterRequest routerRequest) throws BusinessException;

    /**
     *                投标通道的标的选择
     *                he  -----7000,
     *                pura0------600,
     *                yumi0------4000,
     *                yumipay --- 4000
     * @return 资方编号
     */
    String selectDSRouter(RouterRequest routerRequest)  throws BusinessException;

    /**
     * 快捷投资的投标
     * @param routerRequest
     * @return
     */
    String selectKJDSRouter(RouterRequest routerRequest)  throws BusinessException;

    /**
     * Returns a String like the other DS selectors, whereas selectRouter and selectDFRouter return
     * a full RouterResponse.
     */
    String selectProtocolDSRouter(RouterRequest routerRequest)  throws BusinessException;

    RouterResponse  selectDFRouter(RouterRequest routerRequest)  throws BusinessException;

    /**
     *续标选择投资通道
     *he  -----7000,
     *pura0------600,
     *yumi0------4000,
     *yumipay --- 4000
     * @param extendSelectRouterRequest
     * @return
     * @throws BusinessException
     */
    String extendBorrowSelectRouter(ExtendSelectRouterRequest extendSelectRouterRequest)  throws BusinessException;

    /**
     * Takes the same ExtendSelectRouterRequest as extendBorrowSelectRouter and likewise returns a
     * String.
     */
    String selectOpenAccountRouter(ExtendSelectRouterRequest extendSelectRouterRequest)  throws BusinessException;

    //查询通道开户信息
    boolean accountQuery(AccountQueryRequest accountQueryRequest) throws BusinessException;

    //银行账户能否扣款
    ResponseEntity canDeduct(String cardNo) throws BusinessException;

}
