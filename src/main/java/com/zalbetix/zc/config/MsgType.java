package com.zalbetix.zc.config;

/**
 * Integer message codes 101 to 104 for address, bank card and login events.
 */
public interface MsgType {
    int TYPE_SAVE_ADDRESS_SUCESS=101;
    int TYPE_SELECT_ADDRESS_SUCESS=102;
    int TYPE_SELECT_BANK_CARD=103;

    int TYPE_NEED_LOGIN=104;

}
