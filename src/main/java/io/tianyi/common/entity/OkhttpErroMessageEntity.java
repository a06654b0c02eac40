/*
 * Mirrors a nested error reply: the outer object holds a model state, and the model state holds a
 * list of message strings.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * Error body of a failed request; modelState.error holds the server's messages.
 */
public class OkhttpErroMessageEntity {

    private ModelStateBean modelState;

    public ModelStateBean getModelState() {
        return modelState;
    }

    public void setModelState(ModelStateBean modelState) {
        this.modelState = modelState;
    }

    public static class ModelStateBean {

        /**
         * A reply without messages leaves this null, so check it before reading the first entry.
         */
        private List<String> error;

        public List<String> getError() {
            return error;
        }

        public void setError(List<String> error) {
            this.error = error;
        }
    }
}
