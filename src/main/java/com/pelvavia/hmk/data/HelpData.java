package com.pelvavia.hmk.data;

public class HelpData {
}
