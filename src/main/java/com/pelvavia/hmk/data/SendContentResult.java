package com.pelvavia.hmk.data;

public class SendContentResult extends BaseResult {
}
