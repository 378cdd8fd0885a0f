package com.pelvavia.hmk.data;

/**
 * The card number check: validated is false for an unknown number, cardType "CC" is a credit
 * card (refused), bank is the bank's code.
 */
public class BankValidateResult extends BaseResult {
    private boolean validated;
    private String cardType;
    private String bank;

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
