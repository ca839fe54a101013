package com.zenraren.customer.app.utilsClasses.nfc

/**
 * Reads a card over NFC for the add-card form. The form keeps its NFC button hidden and calls
 * nothing on it, so it holds no members.
 */
class Provider
