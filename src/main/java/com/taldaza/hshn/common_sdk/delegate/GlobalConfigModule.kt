/*
 * Class with no members except an empty inner Builder, which needs an enclosing instance to
 * create.
 */
package com.taldaza.hshn.common_sdk.delegate

class GlobalConfigModule {

    inner class Builder

}
