/*
 * Renders the TDTItem.arrow projectile on the client using the flat dagger model also found in
 * IDTRenderer, but with its own earth texture. On a ModelRegistryEvent, ModelRegisterHandler
 * registers a CustomRender factory. Per frame, CustomRender gets a buffer for that texture, aims
 * the pushed stack along the interpolated yaw and pitch, draws a new Modeldaggernew3, pops, then
 * defers to the base renderer. The model has no animation.
 */
package seltara.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import seltara.item.TDTItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TDTRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TDTItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<TDTItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("seltara:textures/eartdagger.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(TDTItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Vertices go to a buffer whose render type uses this projectile's texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Offset yaw: partialTicks 1.0 takes the current yaw outright, so yaw 90 gives 0
			// degrees about Y.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper
					.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Offset pitch: partialTicks 0 takes the previous pitch, so -30 gives 60 degrees about
			// Z.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F
					+ MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel<Entity> model = new Modeldaggernew3();
			// The colour values, including alpha 0.0625, never reach the parts, since the model's
			// render override passes on only light and overlay.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F,
					0.0625F);
			matrixStackIn.func_227865_b_();
			// Called after the pop so the base renderer's own drawing starts from the caller's
			// stack.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(TDTItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modeldaggernew3 extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modeldaggernew3() {
			this.field_78090_t = 16;
			this.field_78089_u = 16;
			bone = new ModelRenderer(this);
			bone.func_78793_a(-7.0F, 24.0F, 0.0F);
			// Both child planes hang off this bone at its origin, so its roughly 87.5-degree X and
			// Y turns carry over to them.
			setRotationAngle(bone, -1.5272F, 1.5272F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -3.1416F, 0.7418F, -1.6581F);
			// A 16x16 plane with zero height, covering x -3 to 13 and z -12 to 4 before the
			// rotations.
			cube_r1.func_78784_a(-16, 0).func_228303_a_(-3.0F, 0.0F, -12.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -3.1416F, 0.7418F, 3.1416F);
			cube_r2.func_78784_a(-16, 0).func_228303_a_(-8.0F, -7.0F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty: the pose never reacts to the entity.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
