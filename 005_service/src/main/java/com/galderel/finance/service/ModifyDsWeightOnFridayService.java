/*
 * Declares one scheduled operation with no arguments and no result.
 */
package com.galderel.finance.service;

public interface ModifyDsWeightOnFridayService {

	void modifyDsWeightOnFriday();
}
