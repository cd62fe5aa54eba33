/*
 * Turns a builder into a config holding its options and a newly built event pipeline, filling in
 * DefaultFilterPredicates when the builder leaves filter predicates null.
 */
package rendavan.event;

import rendavan.event.internal.pipeline.EventPipeline;
import rendavan.util.filter.DefaultFilterPredicates;

public class EventConfig {
    public final EventOptions options;

    public final EventPipeline pipeline;

    public EventConfig(EventConfigBuilder configBuilder) {
        this.options = configBuilder.options;
        // The default is written into the caller's builder, so that builder keeps it afterwards.
        if (configBuilder.pipelineBuilder.filterPredicates == null) {
            configBuilder.pipelineBuilder.filterPredicates = new DefaultFilterPredicates();
        }
        this.pipeline = new EventPipeline(configBuilder.pipelineBuilder);
    }

    public static class EventConfigBuilder {
        public EventOptions options;
        public EventPipeline.Builder pipelineBuilder;
    }

}
