/*
 * Assembles the Infinispan client's properties and hands them to
 * InfinispanRecorder.configureInfinispan, then stores the result in the startup context for
 * ArcProcessor$generateResources73, which puts it in the list it gives to initBeanContainer. The
 * Properties object receives four entries: a client intelligence setting, a marshaller instance,
 * and two Protobuf schema texts keyed by their resource paths. The second schema imports the
 * first, and both travel in the same Properties, so the import can be resolved from the same map.
 * The array slots only carry objects between steps, with slots 2 and 4 aliasing slots 1 and 3.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;
import java.util.Properties;

import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;

/**
 * A startup task with no fields. Each deploy call makes its own array, so nothing carries over
 * between runs except what goes into the context.
 */
public class InfinispanClientProcessor$build66 implements StartupTask {

    /**
     * Runs the whole task in one call. deploy_0 is public and takes both the context and the
     * array, so its body can also run with an array the caller made.
     */
    @Override
    public void deploy(final StartupContext context) {
        // Five slots: the recorder in 0, the marshaller in 1 and 2, and the properties in 3 and 4.
        // Writing past index 4 would throw ArrayIndexOutOfBoundsException.
        Object[] o = new Object[5];
        // The array is discarded after deploy_0 returns. Only the context keeps what this task
        // produced.
        deploy_0(context, o);
    }

    /**
     * All four entries are put before configureInfinispan runs, so the recorder receives the
     * finished set. The puts can come in any order, because Properties is a hash table and keeps
     * no insertion order. What matters is that every put finishes before the recorder call.
     */
    public void deploy_0(final StartupContext context, Object[] o) {
        // Properties is used through the Map interface so that a non-String value, the marshaller
        // object, can be stored. Properties.getProperty returns null for such a value, so a reader
        // must use get for the marshaller key. Being a Hashtable, it rejects null keys and values,
        // and none of these entries is null.
        o[3] = new Properties();
        // One marshaller instance is created here and stored as an object under the
        // infinispan.client.hotrod.marshaller key, not as a class name.
        o[1] = new ProtoStreamMarshaller();
        // o[2] refers to the same marshaller, not a copy, and the put under the marshaller key
        // reads it through this slot. The message-wrapping schema put below carries each scalar in
        // its own field. Char, short and byte have no Protobuf type and travel as int32. An
        // Instant is split in two, so 1.5 seconds after the epoch becomes wrappedInstantSeconds 1
        // and wrappedInstantNanos 500000000. Its text reserves type ids 0 to 65535 for internal
        // use.
        o[2] = o[1];
        ((Map) o[3]).put("infinispan.client.hotrod.client_intelligence", "BASIC");
        ((Map) o[3]).put("infinispan.client.hotrod.protofile.org/infinispan/protostream/message-wrapping.proto", "syntax = \"proto3\";\n" +
                "\n" +
                "package org.infinispan.protostream;\n" +
                "\n" +
                "/**\n" +
                " * Protobuf messages do not indicate their message type or structure. Readers of protobuf data streams are expected to\n" +
                " * know in advance what message type to expect next in the stream. Also, the wire format is not self-delimiting so the\n" +
                " * length of the next message must be computed based on the known schema so that not too much nor too little is read.\n" +
                " * This is particularly important if a sequence multiple messages are contained in a stream. A detailed explanation is\n" +
                " * offered here: https://developers.google.com/protocol-buffers/docs/techniques#streaming\n" +
                " * <p>\n" +
                " * WrappedMessage solves this problem of self-describing messages by allowing the stream reader to detect\n" +
                " * the type of the message. Still, only the type name (or type id) is provided but the actual schema is not provided as\n" +
                " * it would not be efficient to carry so much information over the wire with each message. The application is expected\n" +
                " * to have knowledge of the schema and use it once it learns the type.\n" +
                " * <p>\n" +
                " * This is similar to 'google.protobuf.Any' but is also able to handle scalars not just messages.\n" +
                " *\n" +
                " * @TypeId(0)\n" +
                " */\n" +
                "message WrappedMessage {\n" +
                "\n" +
                "   // Exactly one of the following fields is used if the wrapped value is a primitive (scalar) type.\n" +
                "   oneof scalarOrMessage {\n" +
                "      double wrappedDouble = 1;\n" +
                "      float wrappedFloat = 2;\n" +
                "      int64 wrappedInt64 = 3;\n" +
                "      uint64 wrappedUInt64 = 4;\n" +
                "      int32 wrappedInt32 = 5;\n" +
                "      fixed64 wrappedFixed64 = 6;\n" +
                "      fixed32 wrappedFixed32 = 7;\n" +
                "      bool wrappedBool = 8;\n" +
                "      string wrappedString = 9;\n" +
                "      bytes wrappedBytes = 10;\n" +
                "      uint32 wrappedUInt32 = 11;\n" +
                "      sfixed32 wrappedSFixed32 = 12;\n" +
                "      sfixed64 wrappedSFixed64 = 13;\n" +
                "      sint32 wrappedSInt32 = 14;\n" +
                "      sint64 wrappedSInt64 = 15;\n" +
                "\n" +
                "      /** There is no native char type in protobuf so it is mapped to int32. */\n" +
                "      int32 wrappedChar = 20;\n" +
                "\n" +
                "      /** There is no native short type in protobuf so it is mapped to int32. */\n" +
                "      int32 wrappedShort = 21;\n" +
                "\n" +
                "      /** There is no native byte type in protobuf so it is mapped to int32. */\n" +
                "      int32 wrappedByte = 22;\n" +
                "\n" +
                "      /** There is no native Date type in protobuf so it is mapped to int64 (milliseconds). */\n" +
                "      int64 wrappedDateMillis = 23;\n" +
                "\n" +
                "      /** There is no native Instant type in protobuf so it is mapped to an int64 (seconds) + and int32 (nanoseconds). */\n" +
                "      int64 wrappedInstantSeconds = 24;\n" +
                "\n" +
                "      /** The nanoseconds of the Instant. */\n" +
                "      int32 wrappedInstantNanos = 25;\n" +
                "\n" +
                "      /**\n" +
                "       * This is used if the wrapped value is an enum.\n" +
                "       */\n" +
                "      int32 wrappedEnum = 18;\n" +
                "\n" +
                "      /**\n" +
                "       * Stores the message bytes if the wrapped value is a message type.\n" +
                "       */\n" +
                "      bytes wrappedMessage = 17;\n" +
                "   }\n" +
                "\n" +
                "   /**\n" +
                "    * Stores the fully qualified type name or numeric type id. This is not used for primitve types, only for message or\n" +
                "    * enum types.\n" +
                "    */\n" +
                "   oneof typeNameOrId {\n" +
                "\n" +
                "      /**\n" +
                "       * Stores the fully qualified type name if the wrapped value is a message or an enum type.\n" +
                "       */\n" +
                "      string wrappedDescriptorFullName = 16;\n" +
                "\n" +
                "      /**\n" +
                "       * This is used as an alternative to wrappedDescriptorFullName if a unique id was assigned to the type with the\n" +
                "       * TypeId annotation. Values in the range 0..65535 are reserved for internal use by Protostream and other projects\n" +
                "       * from the Infinispan organisation.\n" +
                "       */\n" +
                "      uint32 wrappedDescriptorId = 19;\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "\n" +
                "//todo [devname] how do we handle arrays and collections?\n");
        ((Map) o[3]).put("infinispan.client.hotrod.marshaller", o[2]);
        ((Map) o[3]).put("infinispan.client.hotrod.protofile.org/infinispan/query/remote/client/query.proto",
                "/**********************************************************************************************************************\n"
                        +
                        " *                                  REMOTE QUERY RELATED PROTOBUF DEFINITIONS                                         *\n"
                        +
                        " *                                                                                                                    *\n"
                        +
                        " *         Allocated TypeId range is: [4400 .. 4599] (see org.infinispan.commons.marshall.ProtoStreamTypeIds)         *\n"
                        +
                        " *         Actually used range is: [4400 .. 4403]                                                                     *\n"
                        +
                        " *********************************************************************************************************************/\n"
                        +
                        "\n" +
                        "import \"org/infinispan/protostream/message-wrapping.proto\";\n" +
                        "\n" +
                        "package org.infinispan.query.remote.client;\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4400)\n" +
                        " */\n" +
                        "message QueryRequest {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The query string, in Infinispan's query language aka Ickle (a JP-QL micro-subset with full-text enhancements).\n"
                        +
                        "    */\n" +
                        "   required string queryString = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of matching results to skip before the first returned result.\n" +
                        "    */\n" +
                        "   optional int64 startOffset = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Maximum number of matching results to return.\n" +
                        "    */\n" +
                        "   optional int32 maxResults = 4;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Multiple, optional, named parameters. Each name must occur only once.\n" +
                        "    */\n" +
                        "   repeated NamedParameter namedParameters = 5;\n" +
                        "\n" +
                        "   message NamedParameter {\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter unique name.\n" +
                        "       */\n" +
                        "      required string name = 1;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter value.\n" +
                        "       */\n" +
                        "      required org.infinispan.protostream.WrappedMessage value = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   /**\n" +
                        "    * EXPERIMENTAL! DO NOT USE! This is the query mode (FETCH / BROADCAST), currently represented as string,\n"
                        +
                        "    * but it will be renamed / refactored into an enum, eventually with more possible values, one additional\n" +
                        "    * possibility would be NON_INDEXED to force querying without using the index.\n" +
                        "    */\n" +
                        "   optional string indexedQueryMode = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4401)\n" +
                        " */\n" +
                        "message QueryResponse {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of returned results.\n" +
                        "    */\n" +
                        "   required int32 numResults = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Indicates presence and size of projections.\n" +
                        "    *\n" +
                        "    *      0 - no projection\n" +
                        "    * 1 .. N - projection with N components\n" +
                        "    *    < 0 - illegal value\n" +
                        "    */\n" +
                        "   required int32 projectionSize = 2;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The list of matching results. The size should be either numResults, if no projections are used, or numResults *\n"
                        +
                        "    * projectionSize otherwise. If projections are used, then each group of projectionSize consecutive elements\n"
                        +
                        "    * represent together a row from the result. We use this simple schema in order to avoid bi-dimensional arrays when\n"
                        +
                        "    * projections are present.\n" +
                        "    */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage results = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Total number of results that match the query. This is usually larger than numResults due to\n" +
                        "    * QueryRequest.startOffset and QueryRequest.maxResults.\n" +
                        "    */\n" +
                        "   required int64 totalResults = 4;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4402)\n" +
                        " */\n" +
                        "message FilterResult {\n" +
                        "\n" +
                        "   optional bytes instance = 1;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 2;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage sortProjection = 3;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4403)\n" +
                        " */\n" +
                        "message ContinuousQueryResult {\n" +
                        "\n" +
                        "   enum ResultType {\n" +
                        "      LEAVING = 0;\n" +
                        "      JOINING = 1;\n" +
                        "      UPDATED = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   required ResultType resultType = 1;\n" +
                        "\n" +
                        "   required bytes key = 2;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'projection' field is missing */\n" +
                        "   optional bytes value = 3;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'value' field is missing */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 4;\n" +
                        "}\n");
        // o[4] is the same Properties object. The query schema put above gives QueryRequest,
        // QueryResponse, FilterResult and ContinuousQueryResult the type ids 4400 to 4403. It
        // wraps parameter values and results in WrappedMessage from the first schema. The results
        // list is flat: with projections, each row is a group of projectionSize entries, so 3
        // matching rows with a projectionSize of 2 give 6 results while numResults stays 3.
        o[4] = o[3];
        // A new recorder is created only after the properties are complete, and it is used for
        // this one call.
        o[0] = new InfinispanRecorder();
        // The result is stored under the key that ArcProcessor$generateResources73 reads and adds
        // to its list, so this task has to run before that one. The Properties object itself is
        // not put in the context.
        context.putValue("proxykey154", ((InfinispanRecorder) o[0]).configureInfinispan((Properties) o[4]));
    }
}
